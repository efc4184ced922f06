/*
 * Inflates the search item layout into an AppSearchKeyView and assigns its one text field. The
 * constructor registers this view as the only listener on its private notifier. build then calls
 * onFinishInflate, which inflates the layout and notifies that notifier, so onViewChanged finds
 * key_word by id. Until then key_word is null.
 */
package com.jalsatix.mall.view;

import android.content.Context;
import android.widget.TextView;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppSearchKeyView_ extends AppSearchKeyView implements
		HasViews, OnViewChangedListener {

	private boolean alreadyInflated_ = false;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public AppSearchKeyView_(Context context) {
		super(context);
		init_();
	}

	public static AppSearchKeyView build(Context context) {
		AppSearchKeyView_ instance = new AppSearchKeyView_(context);
		instance.onFinishInflate();
		return instance;
	}

	private void init_() {
		// The static notifier is swapped only while registering, so this listener goes to this
		// view's own notifier and the previous notifier is restored.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public void onFinishInflate() {
		// The flag keeps a repeated onFinishInflate call from inflating the layout's children
		// again.
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			inflate(getContext(), R.layout.mall_lv_item_search, this);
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
		key_word = (TextView) hasViews.internalFindViewById(R.id.key_word);
	}

}
