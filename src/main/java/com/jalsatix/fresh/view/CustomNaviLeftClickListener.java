/*
 * Click listener that calls the navigation view's view_left handler on each click, ignoring which
 * view was clicked.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class CustomNaviLeftClickListener implements View.OnClickListener {
    final ProductDetailCustomNaviView_ naviView;

    CustomNaviLeftClickListener(ProductDetailCustomNaviView_ naviView) {
        this.naviView = naviView;
    }

    @Override
    public void onClick(View view) {
        naviView.view_left();
    }
}
