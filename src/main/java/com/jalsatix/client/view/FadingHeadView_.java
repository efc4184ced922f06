/*
 * Inflates the fading-head layout into this view and assigns the image field. Each constructor
 * registers this view as a listener on its own notifier. onFinishInflate inflates once and
 * notifies, which makes onViewChanged find the image view by id. The build factories construct the
 * view and call onFinishInflate directly so views created in code are wired before use.
 */
package com.jalsatix.client.view;

import android.content.Context;
import android.util.AttributeSet;

import com.android.volley.ui.NetworkImageViewPlus;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FadingHeadView_ extends FadingHeadView implements HasViews,
		OnViewChangedListener {
	/**
	 * Guards against inflating the layout twice when onFinishInflate is called from build and
	 * again from the framework.
	 */
	private boolean alreadyInflated_ = false;
	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public FadingHeadView_(Context context) {
		super(context);
		init_();
	}

	public FadingHeadView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init_();
	}

	public static FadingHeadView build(Context context) {
		FadingHeadView_ instance = new FadingHeadView_(context);
		instance.onFinishInflate();
		return instance;
	}

	public static FadingHeadView build(Context context, AttributeSet attrs) {
		FadingHeadView_ instance = new FadingHeadView_(context, attrs);
		instance.onFinishInflate();
		return instance;
	}

	private void init_() {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		// Registration goes to the current notifier, which is this view's own while it is swapped
		// in; the previous notifier is restored right after.
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public void onFinishInflate() {
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			// The layout must be inflated before notifying, or onViewChanged would find no image
			// view and leave the field null.
			inflate(getContext(), R.layout.view_fading_head, this);
			onViewChangedNotifier_.notifyViewChanged((HasViews) this);
		}
		super.onFinishInflate();
	}

	@Override
	public <T extends android.view.View> T internalFindViewById(int id) {
		return findViewById(id);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// The cast assumes the layout's view with this id is a NetworkImageViewPlus; any other
		// type throws ClassCastException here.
		rimg_view_fading_head = (NetworkImageViewPlus) hasViews
				.internalFindViewById(R.id.rimg_view_fading_head);
	}

}
