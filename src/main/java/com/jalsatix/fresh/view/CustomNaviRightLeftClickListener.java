/*
 * Click listener that calls the navigation view's view_right_left handler on every click; the
 * clicked view is not used.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class CustomNaviRightLeftClickListener implements View.OnClickListener {
    final ProductDetailCustomNaviView_ naviView;

    CustomNaviRightLeftClickListener(ProductDetailCustomNaviView_ naviView) {
        this.naviView = naviView;
    }

    @Override
    public void onClick(View view) {
        naviView.view_right_left();
    }
}
