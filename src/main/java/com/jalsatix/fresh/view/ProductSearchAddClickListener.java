/*
 * Click listener that calls the search adapter view's btn_lv_item_classification_add handler on
 * each click, ignoring the clicked view.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class ProductSearchAddClickListener implements View.OnClickListener {
    final ProductSearchAdapterView_ adapterView;

    ProductSearchAddClickListener(ProductSearchAdapterView_ adapterView) {
        this.adapterView = adapterView;
    }

    @Override
    public void onClick(View view) {
        adapterView.btn_lv_item_classification_add();
    }
}
