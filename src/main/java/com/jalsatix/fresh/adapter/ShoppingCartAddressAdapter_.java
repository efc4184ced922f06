/*
 * Final ShoppingCartAddressAdapter obtained only from getInstance_, a new instance per call;
 * rebind assigns context_ and reruns init_, while the private mContext used by newView keeps its
 * original value.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;

public final class ShoppingCartAddressAdapter_
    extends ShoppingCartAddressAdapter
{

    private Context context_;

    private ShoppingCartAddressAdapter_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static ShoppingCartAddressAdapter_ getInstance_(Context context) {
        return new ShoppingCartAddressAdapter_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
