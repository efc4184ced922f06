/*
 * Slides a view in or out by moving its bottom margin, which requires LinearLayout params. A
 * bottom margin of 0 moves to minus the view's height, and any other margin moves back to 0. The
 * view is made visible at construction and is set to GONE at the end only if it was visible then.
 */
package com.jalsatix.mall.animation;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

public class CollapseAnimation extends Animation {

	private boolean wasVisible = false;
	private int startMargin;
	private int endMargin;
	private View view;
	private LinearLayout.LayoutParams layoutParams;
	private boolean finished = false;

	@SuppressLint("NewApi")
	public CollapseAnimation(View view, int duration) {
		setDuration(duration);
		this.view = view;
		layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
		wasVisible = (view.getVisibility() == View.VISIBLE);

		startMargin = layoutParams.bottomMargin;
		endMargin = (startMargin == 0) ? 0 - view.getHeight() : 0;

		view.setVisibility(View.VISIBLE);
	}

	public boolean isExpanding() {
		return !wasVisible;
	}

	@SuppressLint("NewApi")
	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		super.applyTransformation(interpolatedTime, t);
		if (interpolatedTime < 1.0f) {
			// Linear blend: with start 0 and end -120, time 0.25 gives a margin of -30.
			layoutParams.bottomMargin = startMargin + (int) ((endMargin - startMargin) * interpolatedTime);
			view.requestLayout();
		}

		else if (!finished) {
			layoutParams.bottomMargin = endMargin;
			view.requestLayout();

			if (wasVisible) {
				view.setVisibility(View.GONE);
			}
			// Marks the end step as done so later frames at time 1 do not repeat it.
			finished = true;
		}
	}

}
