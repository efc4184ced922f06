/*
 * Click listener that calls the content view's btn_product_detail_next handler on every click,
 * without passing the clicked view.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class ProductDetailNextClickListener implements View.OnClickListener {
    final ProductDetailContentView_ contentView;

    ProductDetailNextClickListener(ProductDetailContentView_ contentView) {
        this.contentView = contentView;
    }

    @Override
    public void onClick(View view) {
        contentView.btn_product_detail_next();
    }
}
