/*
 * Forwards a click to the header view's onItemClick with the clicked view, through a reference
 * fixed at construction.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class HostListHeaderClickListener
    implements View.OnClickListener
{

    final HostListHeaderView host;

    HostListHeaderClickListener(HostListHeaderView host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.onItemClick(view);
    }
}
