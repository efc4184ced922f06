/*
 * Click listener that calls the search view's ll_product_search_buttom_clear handler on every
 * click; the clicked view itself is not passed on.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class ProductSearchButtomClearClickListener implements View.OnClickListener {
    final ProductSearchButtomClearView_ searchView;

    ProductSearchButtomClearClickListener(ProductSearchButtomClearView_ searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onClick(View view) {
        searchView.ll_product_search_buttom_clear();
    }
}
