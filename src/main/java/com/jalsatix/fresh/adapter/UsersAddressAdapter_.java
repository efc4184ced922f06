/*
 * Final UsersAddressAdapter built only by getInstance_, a new one per call; rebind sets context_
 * and reruns init_, but newView keeps reading the original mContext.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;

public final class UsersAddressAdapter_
    extends UsersAddressAdapter
{

    private Context context_;

    private UsersAddressAdapter_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static UsersAddressAdapter_ getInstance_(Context context) {
        return new UsersAddressAdapter_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
