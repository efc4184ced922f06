/*
 * Each completed edit of the watched field is passed whole to the owner's updateOrderMoney. The
 * other two TextWatcher callbacks do nothing.
 */
package com.jalsatix.fresh.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recomputes the order money when the cost text changes.
 */
class CostTextWatcher2 implements TextWatcher {
    final ShoppingCartDetailNewFragment_ owner;

    CostTextWatcher2(ShoppingCartDetailNewFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable itself is passed, so the owner reads the text as it stands after the
        // change.
        owner.updateOrderMoney(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
