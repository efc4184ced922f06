/*
 * When an ObjectAnimator ends, hides its target view with GONE and resets the view's X rotation to
 * 0, so the view is unrotated when shown again.
 */
package com.jalsatix.mall.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

class CollapseAnimatorListener extends AnimatorListenerAdapter {
	final CarShowAdpater adapter;

	CollapseAnimatorListener(CarShowAdpater adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// This works only with ObjectAnimator; any other Animator type fails the cast.
		View view = (View) (((ObjectAnimator) animation).getTarget());
		view.setRotationX(0);
		view.setVisibility(View.GONE);
	}
}
