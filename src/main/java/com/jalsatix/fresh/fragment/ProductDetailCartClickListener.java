/*
 * Click listener on the product detail screen that opens ShoppingCartActivity_, using the
 * fragment's host activity as the context for its builder.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.jalsatix.fresh.activity.ShoppingCartActivity_;

class ProductDetailCartClickListener implements View.OnClickListener {
    final ProductDetailFragment fragment;

    ProductDetailCartClickListener(ProductDetailFragment productdetailfragment) {
        fragment = productdetailfragment;
    }

    @Override
    public void onClick(View view) {
        ShoppingCartActivity_.createBuilder(fragment.getActivity()).start();
    }
}
