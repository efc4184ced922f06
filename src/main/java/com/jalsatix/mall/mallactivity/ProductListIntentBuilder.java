/*
 * Builds the Intent that opens ProductListActivity_ on top of the AndroidAnnotations
 * ActivityIntentBuilder, which owns context, intent and lastOptions.
 */
package com.jalsatix.mall.mallactivity;

import android.app.Activity;
import android.content.Context;

public class ProductListIntentBuilder
    extends org.androidannotations.api.builder.ActivityIntentBuilder <com.jalsatix.mall.mallactivity.ProductListIntentBuilder>
{

    private android.support.v4.app.Fragment supportFragment;
    private android.app.Fragment fragment;

    public ProductListIntentBuilder(Context context) {
        super(context, ProductListActivity_.class);
    }

    /**
     * Dispatches the start in order of preference: support fragment, then platform fragment, then
     * context.
     */
    @Override
    public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
        if (supportFragment!= null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else {
            if (fragment!= null) {
                // lastOptions is only passed on API 16 and up, where that overload exists.
                if (android.os.Build.VERSION.SDK_INT >= 16) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    fragment.startActivityForResult(intent, requestCode);
                }
            } else {
                // A non-Activity context cannot receive results, so it falls back to startActivity
                // and requestCode is ignored.
                if (context instanceof Activity) {
                    android.support.v4.app.ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    if (android.os.Build.VERSION.SDK_INT >= 16) {
                        context.startActivity(intent, lastOptions);
                    } else {
                        context.startActivity(intent);
                    }
                }
            }
        }
        // The PostActivityStarter wraps the context for calls made after launch.
        return new org.androidannotations.api.builder.PostActivityStarter(context);
    }

}
