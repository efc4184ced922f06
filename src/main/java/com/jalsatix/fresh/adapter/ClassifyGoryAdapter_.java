/*
 * ClassifyGoryAdapter subclass reached only through getInstance_. It keeps a private context copy,
 * which rebind replaces before calling the empty init_ hook.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;

public final class ClassifyGoryAdapter_
    extends ClassifyGoryAdapter
{
    private Context context_;

    private ClassifyGoryAdapter_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static ClassifyGoryAdapter_ getInstance_(Context context) {
        return new ClassifyGoryAdapter_(context);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
