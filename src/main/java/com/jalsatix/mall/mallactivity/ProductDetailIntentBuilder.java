package com.jalsatix.mall.mallactivity;

import android.app.Activity;
import android.content.Context;

/**
 * Launch order: support fragment, framework fragment, activity, then plain context.
 */
public class ProductDetailIntentBuilder
    extends org.androidannotations.api.a.a <com.jalsatix.mall.mallactivity.ProductDetailIntentBuilder>
{

    private android.support.v4.app.Fragment supportFragment;
    private android.app.Fragment fragment;

    public ProductDetailIntentBuilder(Context context) {
        super(context, ProductDetailActivity_.class);
    }

    /**
     * Stores the product id under extra key "id".
     */
    public com.jalsatix.mall.mallactivity.ProductDetailIntentBuilder withId(String id) {
        return super.a("id", id);
    }

    @Override
    public void a(int requestCode) {
        if (supportFragment!= null) {
            supportFragment.startActivityForResult(c, requestCode);
        } else {
            if (fragment!= null) {
                // Options bundle overloads exist only from API 16; older devices start without
                // options.
                if (android.os.Build.VERSION.SDK_INT >= 16) {
                    fragment.startActivityForResult(c, requestCode, a);
                } else {
                    fragment.startActivityForResult(c, requestCode);
                }
            } else {
                // A non-Activity context cannot return a result, so requestCode is dropped.
                if (b instanceof Activity) {
                    android.support.v4.app.ActivityCompat.startActivityForResult(((Activity) b), c, requestCode, a);
                } else {
                    if (android.os.Build.VERSION.SDK_INT >= 16) {
                        b.startActivity(c, a);
                    } else {
                        b.startActivity(c);
                    }
                }
            }
        }
    }

}
