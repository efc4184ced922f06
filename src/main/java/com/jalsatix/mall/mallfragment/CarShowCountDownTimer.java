/*
 * Counts down, then dismisses the fragment's cart popup when time runs out; each tick in between
 * does nothing.
 */
package com.jalsatix.mall.mallfragment;

import android.os.CountDownTimer;

class CarShowCountDownTimer extends CountDownTimer {
    final CarShowFragment fragment;

    CarShowCountDownTimer(CarShowFragment carshowfragment, long l, long l1) {
        super(l, l1);
        fragment = carshowfragment;
    }

    @Override
    public void onFinish() {
        fragment.cartPopup.dismiss();
    }

    @Override
    public void onTick(long l) {
    }
}
