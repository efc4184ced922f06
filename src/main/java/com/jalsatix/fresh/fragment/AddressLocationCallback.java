/*
 * Turns a location fix into a store-id lookup through the save fragment's location helper. The
 * fragment receives the result under the tag "addresssave".
 */
package com.jalsatix.fresh.fragment;

import com.jalsatix.fresh.presenter.LocationCallback;

class AddressLocationCallback implements LocationCallback {
    final AddressSaveFragment fragment;

    AddressLocationCallback(AddressSaveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationReceived(double latitude, double longitude) {
        // Coordinates become decimal strings by concatenation, so 31.2 becomes "31.2".
        this.fragment.addressLocationHelper.loadStoreId(latitude + "", longitude + "", "addresssave", this.fragment);
    }

    @Override
    public void onLocationUnavailable() {
    }
}
