/*
 * Builds the Intent that opens SelectedSiteActivity_ using the AndroidAnnotations
 * ActivityIntentBuilder base, which holds context, intent and lastOptions.
 */
package com.jalsatix.mall.mallactivity;

import android.app.Activity;
import android.content.Context;

public class SelectedSiteIntentBuilder
    extends org.androidannotations.api.builder.ActivityIntentBuilder <com.jalsatix.mall.mallactivity.SelectedSiteIntentBuilder>
{

    private android.support.v4.app.Fragment supportFragment;
    private android.app.Fragment fragment;

    public SelectedSiteIntentBuilder(Context context) {
        super(context, SelectedSiteActivity_.class);
    }

    /**
     * Chooses the launcher in order: support fragment, platform fragment, then the context.
     */
    @Override
    public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
        if (supportFragment!= null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else {
            if (fragment!= null) {
                // From API 16 the options bundle is forwarded; before that, the call without it is
                // used.
                if (android.os.Build.VERSION.SDK_INT >= 16) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    fragment.startActivityForResult(intent, requestCode);
                }
            } else {
                // Only an Activity receives onActivityResult, so any other context starts normally
                // and loses requestCode.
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
        // The PostActivityStarter keeps the context for calls after starting.
        return new org.androidannotations.api.builder.PostActivityStarter(context);
    }

}
