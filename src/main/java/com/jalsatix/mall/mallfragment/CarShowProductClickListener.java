/*
 * Opens the product detail screen for the clicked item, sending the product id as the id extra.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.jalsatix.mall.mallactivity.ProductDetailActivity_;

class CarShowProductClickListener implements android.view.View.OnClickListener {
    final CarShowFragment fragment;

    CarShowProductClickListener(CarShowFragment carshowfragment) {
        super();
        fragment = carshowfragment;
    }

    @Override
    public void onClick(View view) {
        // The tag must hold a String; any other type throws ClassCastException here.
        String productId = (String)view.getTag();
        ProductDetailActivity_.intentBuilder(fragment.getActivity()).extra("id", productId).start();
    }
}
