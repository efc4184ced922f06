// Stand-in for AutoLayout's AutoAttr (ProGuard name com.zhy.autolayout.a.a), the base of the project's own
// attribute pieces j (min height) and k (min width).
package com.zhy.autolayout.a;

import android.view.View;

public abstract class a {

	protected int pxVal;
	protected int baseWidth;
	protected int baseHeight;

	public a(int pxVal, int baseWidth, int baseHeight) {
		this.pxVal = pxVal;
		this.baseWidth = baseWidth;
		this.baseHeight = baseHeight;
	}

	/** The attribute flag this piece handles. */
	protected abstract int e();

	/** Whether the value scales by width by default. */
	protected abstract boolean f();

	/** Applies the value to the view. */
	protected abstract void a(View view, int value);
}
