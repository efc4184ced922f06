/*
 * Final ShoppingCartAdapter created only by getInstance_, one new adapter per call; rebind swaps
 * context_ but not mContext, which newView and each quantity listener still use.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;

public final class ShoppingCartAdapter_
    extends ShoppingCartAdapter
{

    private Context context_;

    private ShoppingCartAdapter_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static ShoppingCartAdapter_ getInstance_(Context context) {
        return new ShoppingCartAdapter_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
