/*
 * Subclass created through getInstance_, which returns a new instance on every call. It keeps its
 * own context_ copy, and rebind swaps that copy and reruns init_, which is empty.
 */
package com.jalsatix.mall.adapter;

import android.content.Context;

public final class ClassifyProductListAdpater_ extends ClassifyProductListAdpater {
    private Context context_;

    private ClassifyProductListAdpater_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static ClassifyProductListAdpater_ getInstance_(Context context) {
        return new ClassifyProductListAdpater_(context);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
