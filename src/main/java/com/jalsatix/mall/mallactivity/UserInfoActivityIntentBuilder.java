/*
 * Builds an intent for UserInfoActivity_ on top of the AndroidAnnotations ActivityIntentBuilder
 * base and can put two string extras on it. flag and orderId each store one extra under a fixed
 * key and return the builder, so calls chain before a start. startForResult chooses the support
 * fragment, then the platform fragment, then the context as launcher.
 */
package com.jalsatix.mall.mallactivity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

public class UserInfoActivityIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<UserInfoActivityIntentBuilder> {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public UserInfoActivityIntentBuilder(Context context) {
        super(context, UserInfoActivity_.class);
    }

    /**
     * Stored under the key "flag"; a second call replaces the earlier value.
     */
    public UserInfoActivityIntentBuilder flag(String flag) {
        return super.extra("flag", flag);
    }

    @Override
    public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
        // The support-library call takes no options bundle, so lastOptions is dropped here.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            // The options overload needs API 16 (Jelly Bean); below that the start goes without
            // options.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                fragment.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                fragment.startActivityForResult(intent, requestCode);
            }
        } else {
            // Only an Activity can return a result; a non-Activity context just starts the
            // activity and requestCode is ignored.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    context.startActivity(intent, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
        }
        return new org.androidannotations.api.builder.PostActivityStarter(context);
    }

    /**
     * Stored under the key "orderId"; a second call replaces the earlier value.
     */
    public UserInfoActivityIntentBuilder orderId(String orderId) {
        return super.extra("orderId", orderId);
    }
}
