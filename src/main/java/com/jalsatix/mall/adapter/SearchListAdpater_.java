package com.jalsatix.mall.adapter;

import android.content.Context;

/**
 * Created only through getInstance_, because the constructor is private. rebind changes just this
 * class's context_ field, and init_ does nothing.
 */
public final class SearchListAdpater_ extends SearchListAdpater {
    private Context context_;

    private SearchListAdpater_(Context context_) {
        super(context_);
        this.context_ = context_;
        init_();
    }

    public static SearchListAdpater_ getInstance_(Context context) {
        return new SearchListAdpater_(context);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
