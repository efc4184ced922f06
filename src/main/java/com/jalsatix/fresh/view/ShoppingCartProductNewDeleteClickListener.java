/*
 * Click listener that calls the product view's iv_swipeitem_delete handler on each click; the
 * clicked view itself is not used.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class ShoppingCartProductNewDeleteClickListener implements View.OnClickListener {
    final ShoppingCartProductNewView_ productView;

    ShoppingCartProductNewDeleteClickListener(ShoppingCartProductNewView_ productView) {
        this.productView = productView;
    }

    @Override
    public void onClick(View view) {
        productView.iv_swipeitem_delete();
    }
}
