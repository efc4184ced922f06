/*
 * Opens the cart by calling the fragment's openCart on each click; which view was clicked is not
 * passed on.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class BaseInfoNewHandleClickListener implements android.view.View.OnClickListener {
    final BaseInfoNewFragment_ fragment;

    BaseInfoNewHandleClickListener(BaseInfoNewFragment_ baseinfonewfragment_) {
        super();
        fragment = baseinfonewfragment_;
    }

    @Override
    public void onClick(View view) {
        fragment.openCart();
    }
}
