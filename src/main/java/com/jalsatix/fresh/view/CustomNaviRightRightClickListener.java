/*
 * Click listener that calls the navigation view's view_right_right handler on every click, without
 * passing the clicked view on.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class CustomNaviRightRightClickListener implements View.OnClickListener {
    final ProductDetailCustomNaviView_ naviView;

    CustomNaviRightRightClickListener(ProductDetailCustomNaviView_ naviView) {
        this.naviView = naviView;
    }

    @Override
    public void onClick(View view) {
        naviView.view_right_right();
    }
}
