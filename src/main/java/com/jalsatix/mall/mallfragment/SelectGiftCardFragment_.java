/*
 * Supplies the view lookup and wiring for SelectGiftCardFragment. onCreate makes this fragment's
 * notifier current while init_ registers the fragment and creates the adapter and HTTP helper.
 * onCreateView keeps the root view, inflating mall_v_gift_select when the superclass returns none.
 * onViewCreated fires the notifier, and onViewChanged binds the list, inputs and buttons, attaches
 * both click listeners, then starts loading the gift cards.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.jalsatix.mall.adapter.SelectGiftAdpater_;
import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.mall.view.ListViewForScrollView;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressLint("ResourceAsColor")
public final class SelectGiftCardFragment_ extends SelectGiftCardFragment implements HasViews, OnViewChangedListener {

	/**
	 * Root view between onCreateView and onDestroyView; internalFindViewById returns null outside
	 * that span.
	 */
	private View contentView_;
	private final OnViewChangedNotifier m_injectionHelper_ = new OnViewChangedNotifier();

	@Override
	public <T extends View> T internalFindViewById(int id) {
		return (this.contentView_ == null)?null:this.contentView_.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Swapped in so init_ registers on this fragment's notifier, then restored after
		// super.onCreate.
		OnViewChangedNotifier previousValue_ = OnViewChangedNotifier.replaceNotifier(m_injectionHelper_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousValue_);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		contentView_ = super.onCreateView(inflater, container, savedInstanceState);
		if (contentView_ == null) {
			// Fallback layout used only when the superclass returns no view.
			contentView_ = inflater.inflate(R.layout.mall_v_gift_select, container, false);
		}
		return contentView_;
	}

	@Override
	public void onDestroyView() {
		// Cleared first so lookups after destruction return null.
		contentView_ = null;
		super.onDestroyView();
	}

	private void init_(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
		// Adapter and requester are set in onCreate because loadGiftCards in onViewChanged uses
		// both.
		giftAdapter = SelectGiftAdpater_.getInstance_(getActivity());
		requester = SharedHttpHelper.getInstance(getActivity());
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		confirmButton = (Button) hasViews.internalFindViewById(R.id.bt_sure);
		giftListView = (ListViewForScrollView) hasViews.internalFindViewById(R.id.lv_gift);
		passwordInput = (EditText) hasViews.internalFindViewById(R.id.et_pwd);
		completeButton = (Button) hasViews.internalFindViewById(R.id.bt_complete);
		cardNumberInput = (EditText) hasViews.internalFindViewById(R.id.et_cardnum);
		if (confirmButton != null) {
			// Confirm sends the entered card for verification; complete submits the collected
			// list.
			confirmButton.setOnClickListener(new SelectGiftCardClickListener(this));
		}
		if (completeButton != null) {
			completeButton.setOnClickListener(new SelectGiftCardSubmitClickListener(this));
		}
		// Runs after the lookups because loadGiftCards sets the adapter on giftListView; it runs
		// again, resetting the list, each time the view is rebuilt.
		loadGiftCards();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Called after onCreateView has set contentView_, so the lookups in onViewChanged can find
		// the views.
		m_injectionHelper_.notifyViewChanged((HasViews) this);
	}
	
}
