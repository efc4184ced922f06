/*
 * Builds and launches the intent that opens FadingActionBarActivity_, on top of the
 * AndroidAnnotations intent builder.
 */
package com.jalsatix.client.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class FadingActionBarActivityBuilder extends ActivityIntentBuilder<FadingActionBarActivityBuilder> {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public FadingActionBarActivityBuilder(Context context) {
        super(context, FadingActionBarActivity_.class);
    }

    /**
     * Picks the first available launcher: the support fragment, then the framework fragment, then
     * an Activity context, so the result returns to whichever started it. A context that is not an
     * Activity falls back to startActivity, so requestCode is dropped and no result comes back.
     * lastOptions is passed only on API 16 (JELLY_BEAN) and later, where the options overloads
     * exist.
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
