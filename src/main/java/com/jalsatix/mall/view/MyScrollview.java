/*
 * A ScrollView with no fading edges whose touch interception also depends on a gesture detector.
 */
package com.jalsatix.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class MyScrollview extends ScrollView {
	private GestureDetector mGestureDetector;
	View.OnTouchListener mGestureListener;

	public MyScrollview(Context context, AttributeSet attrs) {
		super(context, attrs);
		mGestureDetector = new GestureDetector(context, new ScrollGestureListener(this));
		setFadingEdgeLength(0);
	}

	/**
	 * Because && short-circuits, the detector sees only events the ScrollView would intercept
	 * anyway, and interception happens only when both return true.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// intercept only when the gesture detector also claims the event
		return super.onInterceptTouchEvent(ev) && mGestureDetector.onTouchEvent(ev);
	}
}
