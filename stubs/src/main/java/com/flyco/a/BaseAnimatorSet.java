// Stand-in for FlycoAnimation's BaseAnimatorSet, the base of the show and dismiss animations the code hands
// to its dialogs (com.flyco.a.*, ProGuard names): fades a view in or out over the duration.
package com.flyco.a;

import android.view.View;

public class BaseAnimatorSet {

	private final float fromAlpha;
	private final float toAlpha;
	private long duration = 500;

	protected BaseAnimatorSet(float fromAlpha, float toAlpha) {
		this.fromAlpha = fromAlpha;
		this.toAlpha = toAlpha;
	}

	/** Duration in milliseconds. */
	public BaseAnimatorSet a(long duration) {
		this.duration = duration;
		return this;
	}

	/** Plays on the view, then runs end (may be null). */
	public void playOn(View view, Runnable end) {
		view.setAlpha(fromAlpha);
		view.animate().alpha(toAlpha).setDuration(duration).withEndAction(end);
	}
}
