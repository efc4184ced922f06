/*
 * Subclass that binds the search screen's views and listeners. onCreate installs this instance's
 * OnViewChangedNotifier, registers the activity and creates searchPresenter, runs the parent
 * onCreate, restores the previous notifier, then sets the layout. Each setContentView variant
 * calls notifyViewChanged, which runs onViewChanged to look up views, attach click, item and text
 * listeners, and finally call initNaviBar.
 */
package com.jalsatix.fresh.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.jalsatix.fresh.presenter.SearchManagerImpl;
import com.jalsatix.webapp.R;

import android.os.Build;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchProductActivity_
		extends
		com.jalsatix.fresh.activity.SearchProductActivity
		implements HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

	/**
	 * Runs before super.onCreate, so searchPresenter exists before the parent onCreate runs, and
	 * the registration goes to annotationHelper because it is the current notifier at that point.
	 */
	private void initInjections(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		searchPresenter = SearchManagerImpl.create(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The previous notifier is put back before setContentView, but setContentView calls
		// annotationHelper directly, so binding still reaches onViewChanged.
		OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(annotationHelper);
		initInjections(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previous);
		setContentView(R.layout.fresh_activity_search);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On API levels below 5 a first back press is routed to onBackPressed; the event is then
		// always passed on to super.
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
		// Any view missing from the layout leaves its field null and its listener unset.
		refreshLayout = ((BGARefreshLayout) hasViews
				.internalFindViewById(R.id.ptrl_search_product));
		cancelButton = ((Button) hasViews.internalFindViewById(R.id.btn_search_cannel));
		historyList = ((ListView) hasViews.internalFindViewById(R.id.lv_search_history));
		productList = ((ListView) hasViews.internalFindViewById(R.id.lv_search_product));
		searchInput = ((EditText) hasViews
				.internalFindViewById(R.id.et_search_product_name));
		clearButton = ((ImageView) hasViews
				.internalFindViewById(R.id.img_search_product_clear));
		View clearHistoryView = hasViews.internalFindViewById(R.id.btn_search_clear);
		if (clearHistoryView != null) {
			clearHistoryView
					.setOnClickListener(new SearchProductClearHistoryClickListener(this));
		}
		if (cancelButton != null) {
			cancelButton.setOnClickListener(new SearchProductSearchClickListener(
					this));
		}
		if (clearButton != null) {
			clearButton
					.setOnClickListener(new SearchProductClearInputClickListener(this));
		}
		if (productList != null) {
			productList
					.setOnItemClickListener(new SearchProductDetailItemClickListener(
							this));
		}
		if (historyList != null) {
			historyList
					.setOnItemClickListener(new SearchProductHistoryItemClickListener(
							this));
		}
		{
			// The input is looked up a second time as a TextView to attach
			// SearchProductTextWatcher.
			TextView view = ((TextView) hasViews
					.internalFindViewById(R.id.et_search_product_name));
			if (view != null) {
				view.addTextChangedListener(new SearchProductTextWatcher(this));
			}
		}
		// Runs last because it needs refreshLayout and both lists already bound.
		initNaviBar();
	}

	/**
	 * Each setContentView overload reruns onViewChanged, so views and listeners are bound again
	 * for the new content.
	 */
	@Override
	public void setContentView(int layoutResID) {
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
