/*
 * Sends a click straight to the fragment's goToHome, ignoring which view was clicked.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class CarShowFragmentClickListener implements android.view.View.OnClickListener {
    final CarShowFragment_ fragment;

    CarShowFragmentClickListener(CarShowFragment_ carshowfragment_) {
        super();
        fragment = carshowfragment_;
    }

    @Override
    public void onClick(View view) {
        fragment.goToHome();
    }
}
