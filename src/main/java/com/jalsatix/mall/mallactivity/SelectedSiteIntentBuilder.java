package com.jalsatix.mall.mallactivity;

import android.app.Activity;
import android.content.Context;

/**
 * Launch order: support fragment, framework fragment, Activity, then plain context.
 */
public class SelectedSiteIntentBuilder
    extends org.androidannotations.api.a.a <com.jalsatix.mall.mallactivity.SelectedSiteIntentBuilder>
{

    private android.support.v4.app.Fragment supportFragment;
    private android.app.Fragment fragment;

    public SelectedSiteIntentBuilder(Context context) {
        super(context, SelectedSiteActivity_.class);
    }

    @Override
    public void a(int requestCode) {
        if (supportFragment!= null) {
            supportFragment.startActivityForResult(c, requestCode);
        } else {
            if (fragment!= null) {
                if (android.os.Build.VERSION.SDK_INT >= 16) {
                    fragment.startActivityForResult(c, requestCode, a);
                } else {
                    fragment.startActivityForResult(c, requestCode);
                }
            } else {
                // Results reach only an Activity caller; a plain context drops requestCode.
                if (b instanceof Activity) {
                    android.support.v4.app.ActivityCompat.startActivityForResult(((Activity) b), c, requestCode, a);
                } else {
                    // Options are passed from API 16 on.
                    if (android.os.Build.VERSION.SDK_INT >= 16) {
                        b.startActivity(c, a);
                    } else {
                        b.startActivity(c);
                    }
                }
            }
        }
    }

}
