/*
 * Each completed edit of the watched field is passed to the owner's applyPrefMoney. The
 * before-change and on-change callbacks stay empty.
 */
package com.jalsatix.fresh.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Applies the coupon money when its text changes.
 */
class CouponsTextWatcher2 implements TextWatcher {
    final ShoppingCartDetailNewFragment_ owner;

    CouponsTextWatcher2(ShoppingCartDetailNewFragment_ owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This is called for each change, including text set from code, so the owner reapplies the
        // amount from the current text every time.
        owner.applyPrefMoney(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
