/*
 * Final ProductSearchAdapter reachable only via getInstance_, which constructs a fresh adapter
 * every call; rebind resets context_ and calls init_ again without touching the context rows are
 * built from.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;

public final class ProductSearchAdapter_
    extends ProductSearchAdapter
{

    private Context context_;

    private ProductSearchAdapter_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static ProductSearchAdapter_ getInstance_(Context context) {
        return new ProductSearchAdapter_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
