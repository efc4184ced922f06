package com.jalsatix.fresh.view;

import android.view.View;

/**
 * Relays a click to the HostActivityOneHeadView_ host's onItemClick, passing the clicked view
 * through unchanged.
 */
class HostOneHeadViewItemClickListener2
    implements View.OnClickListener
{

    final HostActivityOneHeadView_ host;

    HostOneHeadViewItemClickListener2(HostActivityOneHeadView_ host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.onItemClick(view);
    }
}
