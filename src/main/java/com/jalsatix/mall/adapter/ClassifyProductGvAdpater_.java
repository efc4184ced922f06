/*
 * Subclass obtained through getInstance_ that keeps its own copy of the context. rebind changes
 * only that copy, while the parent keeps the constructor's context.
 */
package com.jalsatix.mall.adapter;

import android.content.Context;

public final class ClassifyProductGvAdpater_
	extends ClassifyProductGvAdpater
{

    private Context context_;

    private ClassifyProductGvAdpater_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static ClassifyProductGvAdpater_ getInstance_(Context context) {
        return new ClassifyProductGvAdpater_(context);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
