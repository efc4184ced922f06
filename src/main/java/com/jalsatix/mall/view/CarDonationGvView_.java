/*
 * Inflates the recommend item layout into a CarDonationGvView and assigns its four child fields.
 * The constructor registers this view on its private notifier. build calls onFinishInflate, which
 * inflates the layout once and notifies that notifier, so onViewChanged looks up each child and
 * attaches the buy button's listener. bind relies on these fields, so it must come after build.
 */
package com.jalsatix.mall.view;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarDonationGvView_ extends CarDonationGvView implements
		HasViews, OnViewChangedListener {

	private boolean alreadyInflated_ = false;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public CarDonationGvView_(Context context) {
		super(context);
		init_();
	}

	public static CarDonationGvView build(Context context) {
		CarDonationGvView_ instance = new CarDonationGvView_(context);
		instance.onFinishInflate();
		return instance;
	}

	private void init_() {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public void onFinishInflate() {
		// The flag keeps a second onFinishInflate from adding the layout's children again.
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			inflate(getContext(), R.layout.mall_lv_item_recommend, this);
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
		tv_des = (TextView) hasViews.internalFindViewById(R.id.tv_des);
		iv_pro = (ImageView) hasViews.internalFindViewById(R.id.iv_pro);
		tv_discout = (TextView) hasViews.internalFindViewById(R.id.tv_discout);
		bt_buy = (Button) hasViews.internalFindViewById(R.id.bt_buy);
		// The listener is attached only when the layout has the button.
		if (bt_buy != null) {
			bt_buy.setOnClickListener(new CarDonationBuyClickListener(this));
		}
	}

}
