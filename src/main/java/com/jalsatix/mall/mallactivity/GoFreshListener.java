package com.jalsatix.mall.mallactivity;

import android.view.View;

/**
 * Opens the 生鲜 entry chosen on the guide screen.
 */
class GoFreshListener implements android.view.View.OnClickListener {
    final GuideSelectActivity activity;

    GoFreshListener(GuideSelectActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        // The clicked view is not used; the activity decides where to go.
        activity.goToMainTab();
    }
}
