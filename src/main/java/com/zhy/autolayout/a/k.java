/*
 * Implements the hooks of base class a: e gives 8192, f gives true, and a sets the value through
 * setMinWidth.
 */
package com.zhy.autolayout.a;

import android.view.View;

import java.lang.reflect.Method;

public class k extends a {

    public k(int mBaseWidth, int mBaseHeight, int mSizeInfoCount) {
        super(mBaseWidth, mBaseHeight, mSizeInfoCount);
    }

    @Override
    protected int e() {
        return 8192;
    }

    @Override
    protected boolean f() {
        return true;
    }

    @Override
    protected void a(View view, int value) {
        try {
            Class mClazz = view.getClass();
            // The lookup goes through reflection, so any view class with a public setMinWidth(int)
            // works; other views throw, and the empty catch leaves them unchanged.
            Method mMethodSetMaxWidth = mClazz.getMethod("setMinWidth", int.class);
            mMethodSetMaxWidth.invoke(view, value);

        } catch (Exception e) {
        }
    }

}
