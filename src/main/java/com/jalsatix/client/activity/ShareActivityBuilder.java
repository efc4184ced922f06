/*
 * Builds and launches the intent that opens ShareActivity_, with one typed setter for the share
 * payload.
 */
package com.jalsatix.client.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

import java.io.Serializable;

public class ShareActivityBuilder extends ActivityIntentBuilder<ShareActivityBuilder> {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public ShareActivityBuilder(Context context) {
        super(context, ShareActivity_.class);
    }

    /**
     * Stores the value under the "dataSerializable" key, which ShareActivity_.loadExtras reads
     * into shareData; without it the activity finishes at once.
     */
    public ShareActivityBuilder putDataSerializable(Serializable value) {
        return super.extra("dataSerializable", value);
    }

    /**
     * Launch order is support fragment, then framework fragment, then an Activity context for a
     * result; any other context uses plain startActivity, so requestCode is ignored there.
     * lastOptions is passed only from API 16 onward.
     */
    @Override
    public PostActivityStarter startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                fragment.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                fragment.startActivityForResult(intent, requestCode);
            }
        } else if (context instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                context.startActivity(intent, lastOptions);
            } else {
                context.startActivity(intent);
            }
        }
        return new PostActivityStarter(context);
    }
}
