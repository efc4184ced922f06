/*
 * Plus-button listener for a cart row. It raises the count shown in the row's text view by one,
 * then reports the row's item to the button listener.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class ShoppingCartAdapterAddClickListener implements View.OnClickListener {
    final ShoppingCartAdapterView adapterView;

    ShoppingCartAdapterAddClickListener(ShoppingCartAdapterView view) {
        this.adapterView = view;
    }

    @Override
    public void onClick(View view) {
        // The count is parsed from the displayed text and written back, so "4" becomes "5".
        adapterView.tv_lv_item_classification_nums.setText(String.valueOf(Integer.valueOf(adapterView.tv_lv_item_classification_nums.getText().toString()) + 1));
        if (null != adapterView.mButtonOnClickListener && null != adapterView.mItem) {
            adapterView.mButtonOnClickListener.onAdded(adapterView.mItem);
        }
    }
}
