/*
 * Passes the click on to the fragment's onButtonClick with the clicked view, which that method
 * uses to work out the pressed button.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class BaseInfoNewFifthClickListener implements android.view.View.OnClickListener {
    final BaseInfoNewFragment_ fragment;

    BaseInfoNewFifthClickListener(BaseInfoNewFragment_ baseinfonewfragment_) {
        super();
        fragment = baseinfonewfragment_;
    }

    @Override
    public void onClick(View view) {
        fragment.onButtonClick(view);
    }
}
