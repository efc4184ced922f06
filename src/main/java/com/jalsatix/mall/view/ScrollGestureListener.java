package com.jalsatix.mall.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Claims a scroll for MyScrollview only when it is more vertical than horizontal.
 */
class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
	final MyScrollview view;

	ScrollGestureListener(MyScrollview view) {
		this.view = view;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		// Returning true claims the scroll. Equal or mostly sideways moves return false and are
		// left alone.
		return Math.abs(distanceY) > Math.abs(distanceX);
	}
}
