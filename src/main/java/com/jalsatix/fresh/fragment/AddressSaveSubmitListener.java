/*
 * A click handler that submits the address form on the save fragment, always passing the literal
 * "0" to saveAddress.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ClickHandler;

class AddressSaveSubmitListener implements ClickHandler {
    final AddressSaveFragment fragment;

    AddressSaveSubmitListener(AddressSaveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.saveAddress("0");
    }
}
