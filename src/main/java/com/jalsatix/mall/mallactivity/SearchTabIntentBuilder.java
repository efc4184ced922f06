package com.jalsatix.mall.mallactivity;

import android.app.Activity;
import android.content.Context;

/**
 * Launches SearchTabActivity_, trying support fragment, framework fragment, Activity, then
 * context.
 */
public class SearchTabIntentBuilder
    extends org.androidannotations.api.a.a <com.jalsatix.mall.mallactivity.SearchTabIntentBuilder>
{

    private android.support.v4.app.Fragment supportFragment;
    private android.app.Fragment fragment;

    public SearchTabIntentBuilder(Context context) {
        super(context, SearchTabActivity_.class);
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
                // Only an Activity can deliver a result; for other contexts requestCode is lost.
                if (b instanceof Activity) {
                    android.support.v4.app.ActivityCompat.startActivityForResult(((Activity) b), c, requestCode, a);
                } else {
                    // Options bundle needs API 16 or later.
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
