/*
 * Click listener bound to a LocationFragment_ that forwards each click to the fragment's
 * clearSearchText; it holds nothing but that fragment reference.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class LocationFragmentStartClickListener implements View.OnClickListener {
    final LocationFragment_ fragment;

    LocationFragmentStartClickListener(LocationFragment_ locationfragment_) {
        fragment = locationfragment_;
    }

    @Override
    public void onClick(View view) {
        // The clear button empties the search text.
        fragment.clearSearchText();
    }
}
