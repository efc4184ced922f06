/*
 * Inflates the banner layout into a BaseBannerView and assigns rimg_banner. The constructor
 * registers this view on its private notifier. build calls onFinishInflate, which inflates the
 * layout once and notifies that notifier, so onViewChanged finds the image view by id. bind needs
 * this order, because rimg_banner is null until the lookup runs.
 */
package com.jalsatix.mall.view;

import android.content.Context;

import com.android.volley.ui.NetworkImageViewPlus;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BaseBannerView_ extends BaseBannerView implements HasViews,
		OnViewChangedListener {

	private boolean alreadyInflated_ = false;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public BaseBannerView_(Context context) {
		super(context);
		init_();
	}

	public static BaseBannerView build(Context context) {
		BaseBannerView_ instance = new BaseBannerView_(context);
		instance.onFinishInflate();
		return instance;
	}

	private void init_() {
		// The notifier is swapped only for the registration and then restored, so only this view's
		// notifier holds the listener.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public void onFinishInflate() {
		// Guarded so that repeated onFinishInflate calls do not inflate the children twice.
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			inflate(getContext(), R.layout.mall_view_banner_base, this);
			onViewChangedNotifier_.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	@Override
	public <T extends android.view.View> T internalFindViewById(int id) {
		return findViewById(id);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		rimg_banner = (NetworkImageViewPlus) hasViews
				.internalFindViewById(R.id.rimg_banner);
	}

}
