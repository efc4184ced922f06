/*
 * The constructor starts an animator that runs from 0 to 1 every second and repeats without end.
 * Each update stores the fraction and invalidates the view. onDraw then paints a centered circle
 * whose radius grows with the fraction while its alpha falls.
 */
package com.jalsatix.mall.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading view: a circle that keeps expanding and fading while a page loads. stopShowAnim ends
 * the animation and hides the view.
 */
public class ExpandCircleView extends View {
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 1f);
	private float mFraction;

	public ExpandCircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setColor(Color.parseColor("#ff99cc00"));
		mAnimator.setDuration(1000);
		mAnimator.setRepeatCount(ValueAnimator.INFINITE);
		mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				mFraction = (Float) animation.getAnimatedValue();
				invalidate();
			}
		});
		mAnimator.start();
	}

	public void stopShowAnim() {
		// Cancelling ends the endless repeat; nothing in this class starts the animation again
		// once the view is hidden.
		mAnimator.cancel();
		setVisibility(View.GONE);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Cancelling on detach keeps the endless animator from invalidating the view after it has
		// left the window.
		mAnimator.cancel();
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Example: a 200 by 100 view has a full radius of 50. At fraction 0.4 the circle's radius
		// is 20 and its alpha is 255 * 0.6 = 153.
		float radius = Math.min(getWidth(), getHeight()) / 2f;
		mPaint.setAlpha((int) (255 * (1 - mFraction)));
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius * mFraction, mPaint);
	}
}
