/*
 * When the logo animation ends, picks the next screen and finishes the logo activity. It opens the
 * shop tab screen if the first-run flag is true and the stored version code is at least the
 * installed app's version code; otherwise it opens GuideActivity.
 */
package com.jalsatix.mall.mallactivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.animation.Animation;

import com.brisarel.util.CommonUtils;
import com.jalsatix.webapp.R;

class LogoAnimationListener implements android.view.animation.Animation.AnimationListener {
    final LogoActivity activity;
    
    LogoAnimationListener(LogoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation){
        boolean isFrist = CommonUtils.getBooleanPref(activity, activity.getString(R.string.ARG_ISFIRST));
        String code = CommonUtils.getStringPref(activity, activity.getString(R.string.ARG_VERSION_CODE));
        // A null or empty stored code counts as "0". For example, with the flag set, no saved code
        // and app version 5, 0 >= 5 fails and the guide shows. A non-numeric value throws
        // NumberFormatException.
        int last = Integer.valueOf(TextUtils.isEmpty(code) ? "0" : code);
        if (isFrist && last >= CommonUtils.getAppVersionCode(activity)) {
            ShopCityTabActivity_.createIntentBuilder(activity).start();
        } else {
            Intent intent = new Intent();
            intent.setClass(activity, GuideActivity.class);
            activity.startActivity(intent);
        }
        activity.finish();
    }

    @Override
    public void onAnimationRepeat(Animation arg0){
    }
    

    @Override
    public void onAnimationStart(Animation arg0){
    }
    
}
