/*
 * ClassifyAdapter subclass built only through the static getInstance_. It keeps its own context
 * copy, which rebind replaces before re-running the empty init_ hook.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;

public final class ClassifyAdapter_
    extends ClassifyAdapter
{
    private Context context_;

    private ClassifyAdapter_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static ClassifyAdapter_ getInstance_(Context context) {
        return new ClassifyAdapter_(context);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
