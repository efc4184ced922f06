package com.jalsatix.mall.adapter;

import android.content.Context;

/**
 * Built only by getInstance_, since the constructor is private. rebind replaces only the context_
 * field kept here, not the base adapter's context, and init_ is empty.
 */
public final class SearchRecordAdpater_ extends SearchRecordAdpater {
    private Context context_;

    private SearchRecordAdpater_(Context context_) {
        super(context_);
        this.context_ = context_;
        init_();
    }

    public static SearchRecordAdpater_ getInstance_(Context context) {
        return new SearchRecordAdpater_(context);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
