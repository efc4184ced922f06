/*
 * Final OrderQueryListAdapter whose private constructor leaves getInstance_ as the way in, one new
 * adapter per call; rebind replaces only context_, not the mContext that newView reads.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;

public final class OrderQueryListAdapter_
    extends OrderQueryListAdapter
{

    private Context context_;

    private OrderQueryListAdapter_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static OrderQueryListAdapter_ getInstance_(Context context) {
        return new OrderQueryListAdapter_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
