/*
 * Click listener holding a ProductDetailFragment_ that forwards each click to its increaseQuantity
 * method and ignores the clicked view.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ProductDetailStartClickListener implements View.OnClickListener {
    final ProductDetailFragment_ fragment;

    ProductDetailStartClickListener(ProductDetailFragment_ productdetailfragment_) {
        fragment = productdetailfragment_;
    }

    @Override
    public void onClick(View view) {
        // The add button raises the quantity.
        fragment.increaseQuantity();
    }
}
