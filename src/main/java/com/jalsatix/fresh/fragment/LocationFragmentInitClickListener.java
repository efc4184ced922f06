package com.jalsatix.fresh.fragment;

import android.view.View;

/**
 * Forwards clicks to the fragment's init handler.
 */
class LocationFragmentInitClickListener implements View.OnClickListener {
    final LocationFragment_ fragment;

    LocationFragmentInitClickListener(LocationFragment_ locationfragment_) {
        fragment = locationfragment_;
    }

    @Override
    public void onClick(View view) {
        // The cancel button submits the typed text, or closes the screen when it is empty.
        fragment.submitSearch();
    }
}
