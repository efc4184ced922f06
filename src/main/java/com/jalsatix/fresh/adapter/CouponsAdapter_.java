/*
 * CouponsAdapter subclass instantiated only through getInstance_. It keeps its own context, which
 * rebind replaces before re-running the empty init_.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;

public final class CouponsAdapter_
    extends CouponsAdapter
{
    private Context context_;

    private CouponsAdapter_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static CouponsAdapter_ getInstance_(Context context) {
        return new CouponsAdapter_(context);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
