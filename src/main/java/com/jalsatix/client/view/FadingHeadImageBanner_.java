/*
 * Subclass of the image banner with constructors matching the parent's three and a build factory
 * for each. Each factory constructs the view and runs onFinishInflate at once. No layout is
 * inflated here, and init_ only swaps this view's notifier in and back out without registering
 * anything in between. alreadyInflated_ limits the notification to one run per instance.
 */
package com.jalsatix.client.view;

import android.content.Context;
import android.util.AttributeSet;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FadingHeadImageBanner_ extends FadingHeadImageBanner implements
		HasViews {
	/**
	 * Set on the first onFinishInflate so that later calls, for example from build and again from
	 * the framework, notify only once.
	 */
	private boolean alreadyInflated_ = false;
	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public FadingHeadImageBanner_(Context context) {
		super(context);
		init_();
	}

	public FadingHeadImageBanner_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init_();
	}

	public FadingHeadImageBanner_(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init_();
	}

	public static FadingHeadImageBanner build(Context context) {
		FadingHeadImageBanner_ instance = new FadingHeadImageBanner_(context);
		instance.onFinishInflate();
		return instance;
	}
	
	public static FadingHeadImageBanner build(Context context,
			AttributeSet attrs) {
		FadingHeadImageBanner_ instance = new FadingHeadImageBanner_(context, attrs);
		instance.onFinishInflate();
		return instance;
	}

	public static FadingHeadImageBanner build(Context context,
			AttributeSet attrs, int defStyleAttr) {
		FadingHeadImageBanner_ instance = new FadingHeadImageBanner_(context,
				attrs, defStyleAttr);
		instance.onFinishInflate();
		return instance;
	}

	private void init_() {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		// The previous notifier is restored at once, so nothing is registered against this view's
		// notifier.
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public <T extends android.view.View> T internalFindViewById(int id) {
		return findViewById(id);
	}

	@Override
	public void onFinishInflate() {
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			onViewChangedNotifier_.notifyViewChanged(this);
		}
		// The parent's onFinishInflate runs on every call, including repeats after the guarded
		// notify.
		super.onFinishInflate();
	}
}
