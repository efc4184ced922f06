package com.jalsatix.mall.mallactivity;

import android.view.View;

/**
 * Opens the 商城 entry chosen on the guide screen.
 */
class GoMallListener implements android.view.View.OnClickListener {
    final GuideSelectActivity activity;

    GoMallListener(GuideSelectActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        // The clicked view is not used; the activity decides where to go.
        activity.goToShopCity();
    }
}
