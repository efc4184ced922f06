/*
 * Relays a click to the host's onItemClick, passing the clicked view through unchanged so the host
 * can tell rows apart.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class HostAdapterItemClickListener6
    implements View.OnClickListener
{

    final HostActivityAdapterView_ host;

    HostAdapterItemClickListener6(HostActivityAdapterView_ host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.onItemClick(view);
    }
}
