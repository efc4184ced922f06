package com.jalsatix.mall.mallactivity;

import android.app.Activity;
import android.content.Context;

/**
 * Picks the launcher in order: support fragment, framework fragment, Activity, plain context.
 */
public class ProductListIntentBuilder
    extends org.androidannotations.api.a.a <com.jalsatix.mall.mallactivity.ProductListIntentBuilder>
{

    private android.support.v4.app.Fragment supportFragment;
    private android.app.Fragment fragment;

    public ProductListIntentBuilder(Context context) {
        super(context, ProductListActivity_.class);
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
                // Only an Activity receives a result; a plain context ignores requestCode.
                if (b instanceof Activity) {
                    android.support.v4.app.ActivityCompat.startActivityForResult(((Activity) b), c, requestCode, a);
                } else {
                    // Options are passed only on API 16 and later.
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
