/*
 * Subclass built only through getInstance_. It keeps its own context copy, and rebind replaces
 * that copy while the base adapter keeps the context from the constructor. init_ does nothing.
 */
package com.jalsatix.mall.adapter;

import android.content.Context;

public final class OrderAdpater_ extends OrderAdpater {
    private Context context_;

    private OrderAdpater_(Context context_) {
        super(context_);
        this.context_ = context_;
        init_();
    }

    public static OrderAdpater_ getInstance_(Context context) {
        return new OrderAdpater_(context);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
