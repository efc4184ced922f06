/*
 * HostAdapter subclass built only via getInstance_. It keeps its own context, which rebind
 * replaces before running the empty init_.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;

public final class HostAdapter_
    extends HostAdapter
{
    private Context context_;

    private HostAdapter_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static HostAdapter_ getInstance_(Context context) {
        return new HostAdapter_(context);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
