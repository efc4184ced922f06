/*
 * Click listener that calls the content view's rl_product_detail_detail handler on each click,
 * ignoring which view was clicked.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class ProductDetailDetailClickListener implements View.OnClickListener {
    final ProductDetailContentView_ contentView;

    ProductDetailDetailClickListener(ProductDetailContentView_ contentView) {
        this.contentView = contentView;
    }

    @Override
    public void onClick(View view) {
        contentView.rl_product_detail_detail();
    }
}
