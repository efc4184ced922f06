/*
 * Subclass made through getInstance_, which returns a new instance each call. rebind replaces its
 * own context_ field and reruns init_, which does nothing.
 */
package com.jalsatix.mall.adapter;

import android.content.Context;

public final class IndexAdpater_ extends IndexAdpater {
    private Context context_;

    private IndexAdpater_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static IndexAdpater_ getInstance_(Context context) {
        return new IndexAdpater_(context);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
