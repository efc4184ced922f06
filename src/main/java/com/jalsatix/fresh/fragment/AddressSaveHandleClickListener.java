/*
 * Each tap on the bound view starts a location request on the save fragment. The view argument is
 * unused.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class AddressSaveHandleClickListener implements View.OnClickListener {
    final AddressSaveFragment_ fragment;

    AddressSaveHandleClickListener(AddressSaveFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.loadLocation();
    }
}
