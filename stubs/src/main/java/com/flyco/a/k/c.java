// Stand-in for one of FlycoAnimation's dismiss (exit) animations (ProGuard name com.flyco.a.k.c): a plain fade.
package com.flyco.a.k;

import com.flyco.a.BaseAnimatorSet;

public class c extends BaseAnimatorSet {

	public c() {
		super(1f, 0f);
	}
}
