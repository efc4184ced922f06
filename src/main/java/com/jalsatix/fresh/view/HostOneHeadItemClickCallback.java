/*
 * Adapts the OnItemClickCallback contract to the host view, handing each reported view straight to
 * the host's onItemClick.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class HostOneHeadItemClickCallback
    implements OnItemClickCallback
{

    final HostActivityOneHeadView host;

    HostOneHeadItemClickCallback(HostActivityOneHeadView host) {
        this.host = host;
    }

    @Override
    public void onItemClick(View view) {
        host.onItemClick(view);
    }
}
