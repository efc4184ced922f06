/*
 * Builds the Intent that opens SearchTabActivity_. It extends the AndroidAnnotations
 * ActivityIntentBuilder, which keeps context, intent and lastOptions.
 */
package com.jalsatix.mall.mallactivity;

import android.app.Activity;
import android.content.Context;

public class SearchTabIntentBuilder
    extends org.androidannotations.api.builder.ActivityIntentBuilder <com.jalsatix.mall.mallactivity.SearchTabIntentBuilder>
{

    private android.support.v4.app.Fragment supportFragment;
    private android.app.Fragment fragment;

    public SearchTabIntentBuilder(Context context) {
        super(context, SearchTabActivity_.class);
    }

    /**
     * Launch order is support fragment, then platform fragment, then context.
     */
    @Override
    public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
        if (supportFragment!= null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else {
            if (fragment!= null) {
                // Only API 16 and up get the lastOptions bundle; earlier releases use the overload
                // without it.
                if (android.os.Build.VERSION.SDK_INT >= 16) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    fragment.startActivityForResult(intent, requestCode);
                }
            } else {
                // A non-Activity context falls back to startActivity, so requestCode is not used
                // and no result is returned.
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
        // The PostActivityStarter holds the context for any post-launch calls.
        return new org.androidannotations.api.builder.PostActivityStarter(context);
    }

}
