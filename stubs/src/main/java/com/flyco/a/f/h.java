// Stand-in for one of FlycoAnimation's show (enter) animations (ProGuard name com.flyco.a.f.h): a plain fade.
package com.flyco.a.f;

import com.flyco.a.BaseAnimatorSet;

public class h extends BaseAnimatorSet {

	public h() {
		super(0f, 1f);
	}
}
