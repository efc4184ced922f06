/*
 * Final ProductSearchHsitoryAdapter obtained only through getInstance_, which returns a new
 * adapter each call; rebind replaces context_ and reruns init_, leaving the context newView uses
 * as constructed.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;

public final class ProductSearchHsitoryAdapter_
    extends ProductSearchHsitoryAdapter
{

    private Context context_;

    private ProductSearchHsitoryAdapter_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static ProductSearchHsitoryAdapter_ getInstance_(Context context) {
        return new ProductSearchHsitoryAdapter_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
