// Stand-in for one of FlycoAnimation's show (enter) animations (ProGuard name com.flyco.a.b.b): a plain fade.
package com.flyco.a.b;

import com.flyco.a.BaseAnimatorSet;

public class b extends BaseAnimatorSet {

	public b() {
		super(0f, 1f);
	}
}
