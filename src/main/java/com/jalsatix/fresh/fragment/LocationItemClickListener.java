/*
 * List item listener for the location screen that hands the tapped row's position to the
 * fragment's onSuggestionSelected; the view and row id are ignored.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;
import android.widget.AdapterView;

class LocationItemClickListener implements AdapterView.OnItemClickListener {
    final LocationFragment_ fragment;

    LocationItemClickListener(LocationFragment_ locationfragment_) {
        fragment = locationfragment_;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        fragment.onSuggestionSelected(i);
    }
}
