// Stand-in for the "add to cart" circle animation's CircleAnimationBuilder: a circle of the given colour,
// the size of the source view, moves over the activity from the source view's centre to the target
// view's centre, then shrinks away and is removed.
package com.dk.animation.circle;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CircleAnimationBuilder {

	private Activity activity;
	private View sourceView;
	private View targetView;
	private int moveDuration = 500;
	private int scaleDuration = 500;
	private int color = Color.GRAY;

	public CircleAnimationBuilder attachActivity(Activity activity) {
		this.activity = activity;
		return this;
	}

	public CircleAnimationBuilder setSourceView(View sourceView) {
		this.sourceView = sourceView;
		return this;
	}

	public CircleAnimationBuilder setTargetView(View targetView) {
		this.targetView = targetView;
		return this;
	}

	public CircleAnimationBuilder setMoveDuration(int moveDuration) {
		this.moveDuration = moveDuration;
		return this;
	}

	public CircleAnimationBuilder setScaleDuration(int scaleDuration) {
		this.scaleDuration = scaleDuration;
		return this;
	}

	public CircleAnimationBuilder setColor(int color) {
		this.color = color;
		return this;
	}

	public void start() {
		final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
		int size = Math.max(Math.min(sourceView.getWidth(), sourceView.getHeight()), 1);
		int[] rootAt = new int[2];
		int[] from = new int[2];
		int[] to = new int[2];
		root.getLocationInWindow(rootAt);
		sourceView.getLocationInWindow(from);
		targetView.getLocationInWindow(to);

		ShapeDrawable circle = new ShapeDrawable(new OvalShape());
		circle.getPaint().setColor(color);
		final View circleView = new View(activity);
		circleView.setBackground(circle);
		root.addView(circleView, new FrameLayout.LayoutParams(size, size));
		circleView.setX(from[0] - rootAt[0] + sourceView.getWidth() / 2f - size / 2f);
		circleView.setY(from[1] - rootAt[1] + sourceView.getHeight() / 2f - size / 2f);

		circleView.animate()
				.x(to[0] - rootAt[0] + targetView.getWidth() / 2f - size / 2f)
				.y(to[1] - rootAt[1] + targetView.getHeight() / 2f - size / 2f)
				.setDuration(moveDuration)
				.withEndAction(new Runnable() {
					@Override
					public void run() {
						circleView.animate().scaleX(0f).scaleY(0f).setDuration(scaleDuration)
								.withEndAction(new Runnable() {
									@Override
									public void run() {
										root.removeView(circleView);
									}
								});
					}
				});
	}
}
