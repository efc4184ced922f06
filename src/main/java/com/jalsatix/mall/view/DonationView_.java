/*
 * Inflates the base donation layout into a DonationView and assigns its image and text fields. The
 * constructor registers this view on its private notifier. build calls onFinishInflate, which
 * inflates the layout once and notifies that notifier, so onViewChanged finds both children by id.
 * Before that both fields are null, so bind must follow build.
 */
package com.jalsatix.mall.view;

import android.content.Context;
import android.widget.TextView;

import com.brisarel.views.RecycleImageView;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DonationView_ extends DonationView implements HasViews,
		OnViewChangedListener {

	private boolean alreadyInflated_ = false;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public DonationView_(Context context) {
		super(context);
		init_();
	}

	public static DonationView build(Context context) {
		DonationView_ instance = new DonationView_(context);
		instance.onFinishInflate();
		return instance;
	}

	private void init_() {
		// The static notifier is replaced only for the registration and then restored.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public void onFinishInflate() {
		// The flag stops a second onFinishInflate from adding the children again.
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			inflate(getContext(), R.layout.mall_lv_item_base_donation, this);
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
		mall_iamge = (RecycleImageView) hasViews.internalFindViewById(R.id.mall_iamge);
		mall_tx = (TextView) hasViews.internalFindViewById(R.id.mall_tx);
	}

}
