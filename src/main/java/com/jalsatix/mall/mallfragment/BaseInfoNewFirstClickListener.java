/*
 * Hands each click to the fragment's common onButtonClick, giving it the clicked view so one
 * handler serves several buttons.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class BaseInfoNewFirstClickListener implements android.view.View.OnClickListener {
    final BaseInfoNewFragment_ fragment;

    BaseInfoNewFirstClickListener(BaseInfoNewFragment_ baseinfonewfragment_) {
        super();
        fragment = baseinfonewfragment_;
    }

    @Override
    public void onClick(View view) {
        fragment.onButtonClick(view);
    }
}
