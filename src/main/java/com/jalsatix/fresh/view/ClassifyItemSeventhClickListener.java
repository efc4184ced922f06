/*
 * Click listener that forwards the clicked view to the adapter view's onItemClick; it keeps no
 * state beyond the adapter view.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class ClassifyItemSeventhClickListener implements View.OnClickListener {
    final ClassifyAdapterView_ adapterView;

    ClassifyItemSeventhClickListener(ClassifyAdapterView_ adapterView) {
        this.adapterView = adapterView;
    }

    @Override
    public void onClick(View view) {
        adapterView.onItemClick(view);
    }
}
