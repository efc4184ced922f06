/*
 * Click listener that forwards every click, along with the clicked view, to the row view's
 * onItemClick handler.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class ActivityProductRowClickListener implements View.OnClickListener {
    final ActivityProductRowView_ rowView;

    ActivityProductRowClickListener(ActivityProductRowView_ rowView) {
        this.rowView = rowView;
    }

    @Override
    public void onClick(View view) {
        rowView.onItemClick(view);
    }
}
