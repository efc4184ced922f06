package com.jalsatix.mall.adapter;

import android.content.Context;

/**
 * Subclass made only through getInstance_. It stores a second context reference, and rebind swaps
 * only that one, not the base adapter's context. init_ is empty.
 */
public final class RegulateAdpater_ extends RegulateAdpater {
    private Context context_;

    private RegulateAdpater_(Context context_) {
        super(context_);
        this.context_ = context_;
        init_();
    }

    public static RegulateAdpater_ getInstance_(Context context) {
        return new RegulateAdpater_(context);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
