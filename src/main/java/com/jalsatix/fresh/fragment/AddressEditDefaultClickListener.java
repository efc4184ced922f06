/*
 * Click handler that calls back into AddressEditFragment's saveAddress, passing the getDefault
 * value of the fragment's address as it stands at click time.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ClickHandler;

class AddressEditDefaultClickListener implements ClickHandler {
    final AddressEditFragment fragment;

    AddressEditDefaultClickListener(AddressEditFragment addresseditfragment) {
        fragment = addresseditfragment;
    }

    @Override
    public void onClick(View view) {
        fragment.saveAddress(fragment.address.getDefault());
    }
}
