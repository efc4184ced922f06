package com.jalsatix.fresh.view;

import android.view.View;

/**
 * Relays a click to the HostActivityOneHeadView_ host's onItemClick, passing the clicked view
 * through unchanged.
 */
class HostOneHeadViewItemClickListener3
    implements View.OnClickListener
{

    final HostActivityOneHeadView_ host;

    HostOneHeadViewItemClickListener3(HostActivityOneHeadView_ host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.onItemClick(view);
    }
}
