/*
 * Click listener holding a ProductDetailFragment_ that forwards each click to its decreaseQuantity
 * method and ignores the clicked view.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ProductDetailStopClickListener implements View.OnClickListener {
    final ProductDetailFragment_ fragment;

    ProductDetailStopClickListener(ProductDetailFragment_ productdetailfragment_) {
        fragment = productdetailfragment_;
    }

    @Override
    public void onClick(View view) {
        // The minus button lowers the quantity.
        fragment.decreaseQuantity();
    }
}
