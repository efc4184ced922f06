/*
 * Minus-button listener for a product row. It lowers the count unless the count reads zero, then
 * makes sure the add button is enabled.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class ShoppingCartProductNewMinusClickListener implements View.OnClickListener {
    final ShoppingCartProductNewView productView;

    ShoppingCartProductNewMinusClickListener(ShoppingCartProductNewView view) {
        this.productView = view;
    }

    @Override
    public void onClick(View view) {
        // When the text is exactly "0", neither the count nor the onRemoved callback is touched.
        if (!productView.tv_lv_item_classification_nums.getText().toString().equals("0")) {
            productView.tv_lv_item_classification_nums.setText(String.valueOf(Integer.valueOf(productView.tv_lv_item_classification_nums.getText().toString()) - 1));
            if (null != productView.mButtonOnClickListener && null != productView.mItem) {
                productView.mButtonOnClickListener.onRemoved(productView.mItem);
            }
        }
        // Checked on every tap, including at zero, so a button disabled by the purchase limit is
        // always restored.
        if (!productView.btn_lv_item_classification_add.isEnabled()) {
            productView.btn_lv_item_classification_add.setEnabled(true);
        }
    }
}
