/*
 * Inflates the proshow item layout into an IndexGvView and assigns its four child fields. The
 * constructor registers this view on its private notifier. build calls onFinishInflate, which
 * inflates the layout once and notifies that notifier, so onViewChanged finds each child by id.
 * Until then the fields are null, so bind must come after build.
 */
package com.jalsatix.mall.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IndexGvView_ extends IndexGvView implements HasViews,
		OnViewChangedListener {

	private boolean alreadyInflated_ = false;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public IndexGvView_(Context context) {
		super(context);
		init_();
	}

	public static IndexGvView build(Context context) {
		IndexGvView_ instance = new IndexGvView_(context);
		instance.onFinishInflate();
		return instance;
	}

	private void init_() {
		// The notifier swap confines the registration to this view's own notifier and then
		// restores the previous one.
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
			inflate(getContext(), R.layout.mall_lv_item_proshow, this);
			onViewChangedNotifier_.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	@Override
	public <T extends android.view.View> T internalFindViewById(int id) {
		return findViewById(id);
	}

	/**
	 * No listeners are attached here; IndexGvView.bind attaches the image listener.
	 */
	@Override
	public void onViewChanged(HasViews hasViews) {
		iv_ishas_donation = (ImageView) hasViews
				.internalFindViewById(R.id.iv_ishas_donation);
		iv_pro = (ImageView) hasViews.internalFindViewById(R.id.iv_pro);
		tv_discout = (TextView) hasViews.internalFindViewById(R.id.tv_discout);
		tv_des = (TextView) hasViews.internalFindViewById(R.id.tv_des);
	}

}
