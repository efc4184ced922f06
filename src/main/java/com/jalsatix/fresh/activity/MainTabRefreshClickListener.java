/*
 * Confirm-button listener for switching cities. Any click opens the main tab activity's location
 * picker so the user can pick a city by hand.
 */
package com.jalsatix.fresh.activity;

import android.view.View;

import com.brisarel.views.ConfirmClickListener;

class MainTabRefreshClickListener implements ConfirmClickListener {
    final MainTabActivity activity;

    MainTabRefreshClickListener(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 切换城市,用户自己选择城市
        activity.openLocationPicker();
    }
}
