/*
 * HostActivityAdapter subclass available only through getInstance_. It holds a separate context
 * copy, which rebind replaces before invoking the empty init_ hook.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;

public final class HostActivityAdapter_
    extends HostActivityAdapter
{
    private Context context_;

    private HostActivityAdapter_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static HostActivityAdapter_ getInstance_(Context context) {
        return new HostActivityAdapter_(context);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
