// Stand-in for one of FlycoAnimation's dismiss (exit) animations (ProGuard name com.flyco.a.i.a): a plain fade.
package com.flyco.a.i;

import com.flyco.a.BaseAnimatorSet;

public class a extends BaseAnimatorSet {

	public a() {
		super(1f, 0f);
	}
}
