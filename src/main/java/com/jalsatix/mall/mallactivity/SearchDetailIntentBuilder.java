/*
 * Builds the Intent that opens SearchDetaiActivity_, relying on the AndroidAnnotations
 * ActivityIntentBuilder base for context, intent and lastOptions.
 */
package com.jalsatix.mall.mallactivity;

import android.app.Activity;
import android.content.Context;

public class SearchDetailIntentBuilder
    extends org.androidannotations.api.builder.ActivityIntentBuilder <com.jalsatix.mall.mallactivity.SearchDetailIntentBuilder>
{

    private android.support.v4.app.Fragment supportFragment;
    private android.app.Fragment fragment;

    public SearchDetailIntentBuilder(Context context) {
        super(context, SearchDetaiActivity_.class);
    }

    /**
     * Picks who launches: the support fragment if set, else the platform fragment, else the
     * context.
     */
    @Override
    public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
        if (supportFragment!= null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else {
            if (fragment!= null) {
                // Below API 16 the options bundle is left out, since the overload taking it is
                // missing there.
                if (android.os.Build.VERSION.SDK_INT >= 16) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    fragment.startActivityForResult(intent, requestCode);
                }
            } else {
                // Results are only delivered to an Activity; any other context gets a plain
                // startActivity, dropping requestCode.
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
        // Gives back a PostActivityStarter on the same context for later calls.
        return new org.androidannotations.api.builder.PostActivityStarter(context);
    }

}
