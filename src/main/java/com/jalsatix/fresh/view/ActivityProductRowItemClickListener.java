/*
 * Click listener that holds a row view and passes each clicked view straight to its onItemClick
 * method, adding no logic of its own.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class ActivityProductRowItemClickListener implements View.OnClickListener {
    final ActivityProductRowView_ rowView;

    ActivityProductRowItemClickListener(ActivityProductRowView_ rowView) {
        this.rowView = rowView;
    }

    @Override
    public void onClick(View view) {
        rowView.onItemClick(view);
    }
}
