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
        // The click goes to onInitClick on the underscored subclass, not the base fragment.
        fragment.onInitClick();
    }
}
