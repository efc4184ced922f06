/*
 * Forwards a click on the title bar's left item to the activity's onBackPressed;
 * CommonUtil.setupSearchNavi installs it.
 */
package com.jalsatix.mall.helper;

import android.app.Activity;
import android.view.View;

import com.brisarel.views.ActionClickListener;

class  BackClickListener implements ActionClickListener {
    private final Activity activity;

    BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
