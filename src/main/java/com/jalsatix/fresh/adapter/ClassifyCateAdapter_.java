/*
 * ClassifyCateAdapter subclass created only via getInstance_. It stores its context in context_,
 * and rebind swaps that context and runs init_, which does nothing.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;

public final class ClassifyCateAdapter_
    extends ClassifyCateAdapter
{
    private Context context_;

    private ClassifyCateAdapter_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static ClassifyCateAdapter_ getInstance_(Context context) {
        return new ClassifyCateAdapter_(context);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
