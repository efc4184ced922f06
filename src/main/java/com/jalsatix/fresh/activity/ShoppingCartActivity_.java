/*
 * Subclass that binds the cart activity to its container layout and offers an intent builder.
 * refreshDialog is created in initInjections before the parent onCreate and the layout is set
 * after it. The resulting notifyViewChanged call runs onViewChanged, which calls refreshToolbar to
 * style the bar and route the launch intent.
 */
package com.jalsatix.fresh.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.fresh.view.dialog.SimpleRefreshDialog;
import com.jalsatix.webapp.R;

import android.os.Build;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShoppingCartActivity_
		extends com.jalsatix.fresh.activity.ShoppingCartActivity implements
		HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

	public static ShoppingCartActivityIntentBuilder createBuilder(Context context) {
		return new ShoppingCartActivityIntentBuilder(context);
	}

	private void initInjections(Bundle savedInstanceState) {
		// Created before super.onCreate so it is ready when refreshToolbar installs it as the
		// loading dialog.
		refreshDialog = SimpleRefreshDialog.create(this);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(annotationHelper);
		initInjections(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previous);
		setContentView(R.layout.fresh_activity_contain);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Below API level 5 a first back press goes to onBackPressed, whose tag checks choose
		// between finishing, unhiding and default handling; super still receives the key.
		if (Build.VERSION.SDK_INT < 5 && keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		return findViewById(id);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// Looks up no views; a content change only reruns refreshToolbar, which also rechecks
		// which fragment to show.
		refreshToolbar();
	}

	@Override
	public void setContentView(int layoutResID) {
		// Each overload reruns onViewChanged, so replacing the content also replays the intent
		// routing in refreshToolbar.
		super.setContentView(layoutResID);
		annotationHelper.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		annotationHelper.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		annotationHelper.notifyViewChanged(this);
	}

}
