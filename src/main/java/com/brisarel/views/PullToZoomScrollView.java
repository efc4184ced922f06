package com.brisarel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ScrollView;

/**
 * Scroll view with a zoomable header: mZoomContainer sits in mHeaderContainer at the resting size
 * mZoomWidth x mZoomHeight, and ZoomAnimator shrinks both back to that size.
 */
public class PullToZoomScrollView extends ScrollView {

	static final String TAG = "PullToZoomScrollView";
	/**
	 * Static, so every instance shares one interpolator.
	 */
	static Interpolator sInterpolator = new DecelerateInterpolator();

	FrameLayout mHeaderContainer;
	FrameLayout mZoomContainer;
	int mZoomHeight;
	int mZoomWidth;

	public PullToZoomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
