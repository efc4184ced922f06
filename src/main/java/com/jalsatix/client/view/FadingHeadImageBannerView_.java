/*
 * Inflates the banner layout into this view and assigns the banner field. The constructor
 * registers this view as a listener on its own notifier. onFinishInflate then inflates once and
 * notifies, which makes onViewChanged look the banner up by id. build constructs the view and
 * calls onFinishInflate directly for views created in code.
 */
package com.jalsatix.client.view;

import android.content.Context;
import android.util.AttributeSet;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FadingHeadImageBannerView_ extends FadingHeadImageBannerView
		implements HasViews, OnViewChangedListener {

	/**
	 * Stops a second inflation when onFinishInflate runs both from build and from the framework.
	 */
	private boolean alreadyInflated_ = false;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public FadingHeadImageBannerView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init_();
	}

	public static FadingHeadImageBannerView build(Context context,
			AttributeSet attrs) {
		FadingHeadImageBannerView_ instance = new FadingHeadImageBannerView_(
				context, attrs);
		instance.onFinishInflate();
		return instance;
	}

	private void init_() {
		// The static register call attaches to whichever notifier is current, so this view's
		// notifier is swapped in first and the previous one restored afterwards.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public void onFinishInflate() {
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			// Inflation must come before the notify, because onViewChanged looks the banner up
			// among the inflated children.
			inflate(getContext(), R.layout.view_fading_head_banner, this);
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
		banner_view_fading_head = (FadingHeadImageBanner) hasViews
				.internalFindViewById(R.id.banner_view_fading_head);
	}

}
