/*
 * Inflates the classify item layout into a ClassifyAdapterView and assigns its six child fields.
 * The constructor registers this view on its private notifier. build calls onFinishInflate, which
 * inflates the layout once and notifies that notifier, so onViewChanged finds each child by id.
 * bind dereferences these fields, so it must run after build.
 */
package com.jalsatix.mall.view;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ClassifyAdapterView_ extends ClassifyAdapterView implements
		HasViews, OnViewChangedListener {

	private boolean alreadyInflated_ = false;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public ClassifyAdapterView_(Context context) {
		super(context);
		init_();
	}

	public static ClassifyAdapterView build(Context context) {
		ClassifyAdapterView_ instance = new ClassifyAdapterView_(context);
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
		// The flag keeps repeated onFinishInflate calls from inflating the children twice.
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			inflate(getContext(), R.layout.mall_lv_item_classify, this);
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
		// No listeners are attached here; ClassifyAdapterView.bind sets them on each bind.
		bt_add_car = (ImageButton) hasViews.internalFindViewById(R.id.bt_add_car);
		food_curent_price = (TextView) hasViews
				.internalFindViewById(R.id.food_curent_price);
		food_name = (TextView) hasViews.internalFindViewById(R.id.food_name);
		food_des = (MarqueTextView) hasViews.internalFindViewById(R.id.food_des);
		mall_iv_donation = (ImageView) hasViews
				.internalFindViewById(R.id.mall_iv_donation);
		iv_food_pic = (ImageView) hasViews.internalFindViewById(R.id.iv_food_pic);
	}

}
