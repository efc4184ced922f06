/*
 * Subclass obtained through getInstance_, which creates a new instance on every call. It keeps a
 * separate context_ field, which rebind overwrites before calling init_, which is empty.
 */
package com.jalsatix.mall.adapter;

import android.content.Context;

public final class IndexFruitAdpater_ extends IndexFruitAdpater {
    private Context context_;

    private IndexFruitAdpater_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static IndexFruitAdpater_ getInstance_(Context context) {
        return new IndexFruitAdpater_(context);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
