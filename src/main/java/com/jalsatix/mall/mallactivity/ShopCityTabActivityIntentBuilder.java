package com.jalsatix.mall.mallactivity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

public class ShopCityTabActivityIntentBuilder extends org.androidannotations.api.a.a<ShopCityTabActivityIntentBuilder> {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public ShopCityTabActivityIntentBuilder(Context context) {
        super(context, ShopCityTabActivity_.class);
    }

    @Override
    public void a(int requestCode) {
        // A support fragment wins over a platform fragment, and either wins over the context, so
        // the result goes back to whoever asked for it.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(c, requestCode);
        } else if (fragment != null) {
            // The options bundle overload exists only from Jelly Bean on, so older devices drop
            // the options.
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
}
