/*
 * Forwards every finished edit of the watched counter to the owning ProductDetailFragment_ through
 * updateCart, passing the live Editable. The before and during callbacks are empty, so only the
 * text after a change matters.
 */
package com.jalsatix.fresh.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes the chosen quantity to the local cart as the counter changes.
 */
class ProductDetailQuantityWatcher implements TextWatcher {
    final ProductDetailFragment_ owner;

    ProductDetailQuantityWatcher(ProductDetailFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.updateCart(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
