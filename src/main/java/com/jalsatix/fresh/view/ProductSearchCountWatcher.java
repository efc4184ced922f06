/*
 * Forwards each finished edit of the search row's count to its owner, ProductSearchAdapterView_,
 * through tv_lv_item_classification_nums, passing the full edited text.
 */
package com.jalsatix.fresh.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes the search row's counter to the local cart.
 */
class ProductSearchCountWatcher implements TextWatcher {
    final ProductSearchAdapterView_ owner;

    ProductSearchCountWatcher(ProductSearchAdapterView_ owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The before and during callbacks stay empty, so the owner reacts only after the text has
        // changed.
        owner.tv_lv_item_classification_nums(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
