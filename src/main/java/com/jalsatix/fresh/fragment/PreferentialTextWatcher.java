/*
 * Forwards every finished edit of the watched field to the owning ShoppingCartDetailNewFragment_
 * through applyCouponMoney, passing the live Editable. The before and during callbacks are empty,
 * so only the text after a change matters.
 */
package com.jalsatix.fresh.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Applies the preferential money when its text changes.
 */
class PreferentialTextWatcher implements TextWatcher {
    final ShoppingCartDetailNewFragment_ owner;

    PreferentialTextWatcher(ShoppingCartDetailNewFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.applyCouponMoney(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
