// Stand-in for one of FlycoAnimation's show (enter) animations (ProGuard name com.flyco.a.a.c): a plain fade.
package com.flyco.a.a;

import com.flyco.a.BaseAnimatorSet;

public class c extends BaseAnimatorSet {

	public c() {
		super(0f, 1f);
	}
}
