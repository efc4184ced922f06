/*
 * Forwards a click to the HostListHeaderView_ host's onItemClick with the clicked view, through a
 * reference fixed at construction.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class HostListHeaderViewClickListener
    implements View.OnClickListener
{

    final HostListHeaderView_ host;

    HostListHeaderViewClickListener(HostListHeaderView_ host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.onItemClick(view);
    }
}
