/*
 * Minus-button listener for a cart row. It lowers the displayed count by one and reports the
 * removal, unless the count already reads zero.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class ShoppingCartAdapterMinusClickListener implements View.OnClickListener {
    final ShoppingCartAdapterView adapterView;

    ShoppingCartAdapterMinusClickListener(ShoppingCartAdapterView view) {
        this.adapterView = view;
    }

    @Override
    public void onClick(View view) {
        // An exact match on "0" skips both the decrement and the callback, so the count does not
        // go below zero.
        if (!adapterView.tv_lv_item_classification_nums.getText().toString().equals("0")) {
            adapterView.tv_lv_item_classification_nums.setText(String.valueOf(Integer.valueOf(adapterView.tv_lv_item_classification_nums.getText().toString()) - 1));
            if (null != adapterView.mButtonOnClickListener && null != adapterView.mItem) {
                adapterView.mButtonOnClickListener.onRemoved(adapterView.mItem);
            }
        }
    }
}
