/*
 * Supplies the view lookup and wiring for SelectBonusFragment. onCreate makes this fragment's own
 * notifier current while init_ registers the fragment as its listener and fetches the shared HTTP
 * helper. onCreateView keeps the root view, inflating mall_v_cashbonus when the superclass returns
 * none. onViewCreated then fires the notifier, which calls onViewChanged to look up the views,
 * attach the confirm listener and request the available amount.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 选择现金以及优惠卷
 */

@SuppressLint("ResourceAsColor")
public final class SelectBonusFragment_ extends SelectBonusFragment implements HasViews, OnViewChangedListener {

	/**
	 * Root view held from onCreateView to onDestroyView; every lookup in internalFindViewById
	 * searches only inside it.
	 */
	private View contentView_;
	private final OnViewChangedNotifier m_injectionHelper_ = new OnViewChangedNotifier();

	@Override
	public <T extends View> T internalFindViewById(int id) {
		// Returns null before the view exists or after it is destroyed, so the fields set in
		// onViewChanged can end up null.
		return (contentView_ == null)?null:contentView_.findViewById(id);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Making m_injectionHelper_ current lets init_ register this fragment on it; the previous
		// notifier is restored after super.onCreate so other components keep theirs.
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
			// Used only when the superclass supplies no view of its own.
			contentView_ = inflater.inflate(R.layout.mall_v_cashbonus, container, false);
		}
		return contentView_;
	}

	@Override
	public void onDestroyView() {
		// Cleared before super.onDestroyView so later lookups return null instead of searching a
		// discarded view tree.
		contentView_ = null;
		super.onDestroyView();
	}
	
	private void init_(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
		// requestHelper has to be set here, because onViewChanged calls requestAvailableAmount as
		// soon as the view exists.
		requestHelper = SharedHttpHelper.getInstance(getActivity());
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		confirmButton = (Button) hasViews.internalFindViewById(R.id.bt_sure);
		amountEdit = (EditText) hasViews.internalFindViewById(R.id.et_num);
		availableText = (TextView) hasViews.internalFindViewById(R.id.tv_cash);
		if (confirmButton != null) {
			confirmButton.setOnClickListener(new SelectBonusClickListener(this));
		}
		// Runs on each view creation, so the amount is fetched again whenever the view is rebuilt.
		requestAvailableAmount();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// contentView_ is already set at this point, so onViewChanged can find the views.
		m_injectionHelper_.notifyViewChanged((HasViews) this);
	}
	
}
