package com.jalsatix.mall.mallactivity;

import android.app.Activity;
import android.content.Context;

/**
 * Launch order: support fragment, framework fragment, Activity, then plain context.
 */
public class SearchDetailIntentBuilder
    extends org.androidannotations.api.a.a <com.jalsatix.mall.mallactivity.SearchDetailIntentBuilder>
{

    private android.support.v4.app.Fragment supportFragment;
    private android.app.Fragment fragment;

    public SearchDetailIntentBuilder(Context context) {
        super(context, SearchDetaiActivity_.class);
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
                // A result comes back only when the context is an Activity; otherwise requestCode
                // is ignored.
                if (b instanceof Activity) {
                    android.support.v4.app.ActivityCompat.startActivityForResult(((Activity) b), c, requestCode, a);
                } else {
                    // Options bundle is only passed from API 16.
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
