/*
 * Builds the intent for ShoppingCartActivity_ and launches it for a result through whichever
 * caller the builder holds.
 */
package com.jalsatix.fresh.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class ShoppingCartActivityIntentBuilder extends ActivityIntentBuilder<ShoppingCartActivityIntentBuilder> {

    /**
     * Optional platform fragment. When it is set and no support fragment is, the result is routed
     * to this fragment.
     */
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public ShoppingCartActivityIntentBuilder(Context context) {
        super(context, ShoppingCartActivity_.class);
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
        // The support fragment is tried first, then the platform fragment, then an Activity
        // context. Any other Context only gets startActivity, so requestCode has no effect there.
        if (supportFragment!= null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else {
            if (fragment!= null) {
                // The variant that takes an options Bundle needs API 16 (JELLY_BEAN), so older
                // devices launch without lastOptions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    fragment.startActivityForResult(intent, requestCode);
                }
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        context.startActivity(intent, lastOptions);
                    } else {
                        context.startActivity(intent);
                    }
                }
            }
        }
        return new PostActivityStarter(context);
    }

}
