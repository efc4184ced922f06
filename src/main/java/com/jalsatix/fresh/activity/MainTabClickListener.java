/*
 * Confirm-button listener that responds to a click on the city prompt by opening the main tab
 * activity's location picker.
 */
package com.jalsatix.fresh.activity;

import android.view.View;

import com.brisarel.views.ConfirmClickListener;

class MainTabClickListener implements ConfirmClickListener {
    final MainTabActivity activity;

    MainTabClickListener(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 选择城市
        activity.openLocationPicker();
    }
}
