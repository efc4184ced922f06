/*
 * Subclass reached through getInstance_, which returns a new instance each time. rebind overwrites
 * its own context_ field and then calls init_, which is empty.
 */
package com.jalsatix.mall.adapter;

import android.content.Context;

public final class IndexGvAdpater_ extends IndexGvAdpater {
    private Context context_;

    private IndexGvAdpater_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static IndexGvAdpater_ getInstance_(Context context) {
        return new IndexGvAdpater_(context);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
