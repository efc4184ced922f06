/*
 * Sends a click straight to the fragment's goToClassify; the clicked view is not passed on.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class CarShowFragmentSecondaryClickListener implements android.view.View.OnClickListener {
    final CarShowFragment_ fragment;

    CarShowFragmentSecondaryClickListener(CarShowFragment_ carshowfragment_) {
        super();
        fragment = carshowfragment_;
    }

    @Override
    public void onClick(View view) {
        fragment.goToClassify();
    }
}
