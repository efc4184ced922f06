/*
 * Click listener bound to a LocationFragment_ that forwards each click to the fragment's
 * stopLocating method and holds nothing but that reference.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class LocationFragmentStopClickListener implements View.OnClickListener {
    final LocationFragment_ fragment;

    LocationFragmentStopClickListener(LocationFragment_ locationfragment_) {
        fragment = locationfragment_;
    }

    @Override
    public void onClick(View view) {
        // The locate button starts a location lookup.
        fragment.stopLocating();
    }
}
