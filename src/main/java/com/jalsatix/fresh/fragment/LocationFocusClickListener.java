/*
 * Confirm-click handler for the location screen that requests input focus for the fragment's
 * search field on each click and keeps no other state.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ConfirmClickListener;

class LocationFocusClickListener
        implements ConfirmClickListener {

        final LocationFragment fragment;

        LocationFocusClickListener(LocationFragment locationfragment) {
            fragment = locationfragment;
        }

    @Override public void onClick(View view) {
                fragment.searchEditText.requestFocus();
    }
}
