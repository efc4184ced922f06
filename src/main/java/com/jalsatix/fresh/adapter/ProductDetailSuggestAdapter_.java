/*
 * Final ProductDetailSuggestAdapter made only by getInstance_, a new adapter per call; rebind
 * replaces context_ and reruns init_ but leaves the context newView reads unchanged.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;

public final class ProductDetailSuggestAdapter_
    extends ProductDetailSuggestAdapter
{

    private Context context_;

    private ProductDetailSuggestAdapter_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static ProductDetailSuggestAdapter_ getInstance_(Context context) {
        return new ProductDetailSuggestAdapter_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
