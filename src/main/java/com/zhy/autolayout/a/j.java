/*
 * Implements the hooks of base class a: e gives 32768, f gives false, and a sets the value through
 * setMinHeight.
 */
package com.zhy.autolayout.a;

import android.view.View;

import java.lang.reflect.Method;

public class j extends a {

	public j(int mBaseWidth, int mBaseHeight, int mSizeInfoCount) {
		super(mBaseWidth, mBaseHeight, mSizeInfoCount);
	}

	@Override
	protected int e() {
		return 32768;
	}

	@Override
	protected boolean f() {
		return false;
	}

	@Override
	protected void a(View view, int value) {
		try {
			Class mClazz = view.getClass();
			// The method is found by reflection, and views with no public setMinHeight(int) are
			// skipped by the empty catch.
			Method mMethodSetMaxWidth = mClazz.getMethod("setMinHeight", int.class);
			mMethodSetMaxWidth.invoke(view, value);

		} catch (Exception e) {
		}
	}

}
