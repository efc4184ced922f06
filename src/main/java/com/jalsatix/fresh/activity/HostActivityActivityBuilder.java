/*
 * Prepares and launches HostActivityActivity_, filling its Intent through chained setters.
 * withDataSerializable stores an object under "dataSerializable", withData stores a string under
 * "data", and withArg stores an int under "arg". startForResult then dispatches the Intent through
 * the most specific caller it holds: support fragment first, then framework fragment, then an
 * Activity context.
 */
package com.jalsatix.fresh.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

import java.io.Serializable;

public class HostActivityActivityBuilder
    extends ActivityIntentBuilder<HostActivityActivityBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public HostActivityActivityBuilder(Context context) {
        super(context, HostActivityActivity_.class);
    }

    public HostActivityActivityBuilder(android.support.v4.app.Fragment fragment) {
        // Uses the support fragment's activity as context but remembers the fragment, so the
        // result goes to the fragment's onActivityResult.
        super(fragment.getActivity(), HostActivityActivity_.class);
        this.supportFragment = fragment;
    }

    public HostActivityActivityBuilder withDataSerializable(Serializable dataSerializable) {
        return super.extra("dataSerializable", dataSerializable);
    }

    public HostActivityActivityBuilder withData(String data) {
        return super.extra("data", data);
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
        if (supportFragment != null) {
            // The checks run from most to least specific caller. With a plain non-Activity context
            // there is nobody to get a result, so requestCode is not used there.
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            // startActivity and startActivityForResult with a Bundle require API 16, so
            // lastOptions is passed only on 16 and above.
            if (Build.VERSION.SDK_INT >= 16) {
                fragment.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                fragment.startActivityForResult(intent, requestCode);
            }
        } else if (context instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
        } else {
            if (Build.VERSION.SDK_INT >= 16) {
                context.startActivity(intent, lastOptions);
            } else {
                context.startActivity(intent);
            }
        }
        return new PostActivityStarter(context);
    }

    public HostActivityActivityBuilder withArg(int arg) {
        return super.extra("arg", arg);
    }
}
