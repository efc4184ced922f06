package com.jalsatix.mall.mallactivity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

public class UserInfoActivityIntentBuilder extends org.androidannotations.api.a.a<UserInfoActivityIntentBuilder> {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public UserInfoActivityIntentBuilder(Context context) {
        super(context, UserInfoActivity_.class);
    }

    /**
     * Puts the value under the "flag" extra and returns this builder for chaining.
     */
    public UserInfoActivityIntentBuilder flag(String flag) {
        return super.a("flag", flag);
    }

    @Override
    public void a(int requestCode) {
        // A support fragment wins over a platform fragment, and either wins over the context, so
        // the result goes back to whoever asked for it.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(c, requestCode);
        } else if (fragment != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                fragment.startActivityForResult(c, requestCode, a);
            } else {
                fragment.startActivityForResult(c, requestCode);
            }
        } else {
            // A plain context cannot get a result back, so the request code is lost and the
            // activity is only started.
            if (b instanceof Activity) {
                Activity activity = (Activity) b;
                ActivityCompat.startActivityForResult(activity, c, requestCode, a);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    b.startActivity(c, a);
                } else {
                    b.startActivity(c);
                }
            }
        }
    }

    /**
     * Puts the value under the "orderId" extra and returns this builder for chaining.
     */
    public UserInfoActivityIntentBuilder orderId(String orderId) {
        return super.a("orderId", orderId);
    }
}
