/*
 * Builds the Intent that opens ProductDetailActivity_. It uses the AndroidAnnotations
 * ActivityIntentBuilder base, which supplies context, intent and lastOptions.
 */
package com.jalsatix.mall.mallactivity;

import android.app.Activity;
import android.content.Context;

public class ProductDetailIntentBuilder
    extends org.androidannotations.api.builder.ActivityIntentBuilder <com.jalsatix.mall.mallactivity.ProductDetailIntentBuilder>
{

    private android.support.v4.app.Fragment supportFragment;
    private android.app.Fragment fragment;

    public ProductDetailIntentBuilder(Context context) {
        super(context, ProductDetailActivity_.class);
    }

    /**
     * Puts id under the extra key "id"; extra() returns this builder, so calls can be chained.
     */
    public com.jalsatix.mall.mallactivity.ProductDetailIntentBuilder withId(String id) {
        return super.extra("id", id);
    }

    /**
     * Starts the activity through the first available owner: the support fragment, then the
     * platform fragment, then the context.
     */
    @Override
    public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
        if (supportFragment!= null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else {
            if (fragment!= null) {
                // The options-bundle overloads need API 16; older devices start without
                // lastOptions.
                if (android.os.Build.VERSION.SDK_INT >= 16) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    fragment.startActivityForResult(intent, requestCode);
                }
            } else {
                // Only an Activity can get a result back; any other context uses plain
                // startActivity, so requestCode is dropped and no result returns.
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
        // The returned PostActivityStarter holds the context for follow-up calls after the start.
        return new org.androidannotations.api.builder.PostActivityStarter(context);
    }

}
