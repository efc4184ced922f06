/*
 * Click listener that ignores the clicked view and calls the adapter view's
 * btn_lv_item_classification_minus handler on every click.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class ClassifyMinusClickListener implements View.OnClickListener {
    final ClassifyAdapterView_ adapterView;

    ClassifyMinusClickListener(ClassifyAdapterView_ adapterView) {
        this.adapterView = adapterView;
    }

    @Override
    public void onClick(View view) {
        adapterView.btn_lv_item_classification_minus();
    }
}
