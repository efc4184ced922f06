/*
 * Handles the guide screen's click: it opens the shop tab screen, stores true under the
 * ARG_ISFIRST preference, which LogoAnimationListener checks on later launches, and finishes the
 * guide activity.
 */
package com.jalsatix.mall.mallactivity;

import android.view.View;

import com.brisarel.util.CommonUtils;
import com.jalsatix.webapp.R;

class GuideClickListener implements android.view.View.OnClickListener {
    final GuideActivity activity;
    
    GuideClickListener(GuideActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(final View view){
        ShopCityTabActivity_.createIntentBuilder(activity).start();
        CommonUtils.putBooleanPref(activity, activity.getString(R.string.ARG_ISFIRST), true);
        activity.finish();
    }
    
}
