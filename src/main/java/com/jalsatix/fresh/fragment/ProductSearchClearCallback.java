/*
 * View action callback that empties the search fragment's result adapter through clearItems
 * whenever the action fires.
 */
package com.jalsatix.fresh.fragment;

import com.jalsatix.fresh.view.ViewActionCallback;

class ProductSearchClearCallback implements ViewActionCallback {
    final ProductSearchFragment fragment;

    ProductSearchClearCallback(ProductSearchFragment productsearchfragment) {
        fragment = productsearchfragment;
    }

    @Override
    public void onAction() {
        fragment.adapter.clearItems();
    }
}
