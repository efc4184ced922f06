/*
 * Sends every click on the view it is attached to into the host's add handler, whichever view was
 * clicked.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class HostAdapterAddClickListener
    implements View.OnClickListener
{

    final HostActivityAdapterView_ host;

    HostAdapterAddClickListener(HostActivityAdapterView_ host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.btn_lv_item_classification_add();
    }
}
