/*
 * Runtime wiring for the settings fragment. onCreate injects the shared HTTP helper while this
 * fragment's notifier is current, onCreateView inflates mall_f_more when the parent returns no
 * view, and onViewCreated triggers onViewChanged. That callback binds the hotline text, version
 * text and toggle, attaches click listeners to the hotline, exit and about views, and runs
 * initViews.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.webapp.R;
import com.zcw.togglebutton.ToggleButton;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MoreFragment_ extends MoreFragment implements HasViews, OnViewChangedListener {

	private View rootView;
	
	private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
	
	private void initServices(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		
		this.requestClient = SharedHttpHelper.getInstance(getActivity());
	}
	
	
	@Override
	public <T extends View> T internalFindViewById(int id) {
		return (this.rootView == null) ? null : this.rootView.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Registration in initServices goes to the notifier current at that moment, hence the swap
        // and restore around it.
        OnViewChangedNotifier oldNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
        initServices(savedInstanceState);
		super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldNotifier);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		this.rootView = super.onCreateView(inflater, viewGroup, savedInstanceState);
		if (this.rootView == null) {
			this.rootView = inflater.inflate(R.layout.mall_f_more, viewGroup, false);
		}
		return this.rootView;
	}

	@Override
	public void onDestroyView() {
		this.rootView = null;
		super.onDestroyView();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		this.hotlineText = (TextView) hasViews.internalFindViewById(R.id.tv_hotnum);
		this.versionText = (TextView) hasViews.internalFindViewById(R.id.tv_versioncode);
		this.liuToggle = (ToggleButton) hasViews.internalFindViewById(R.id.bt_slid);
		if (this.hotlineText != null) {
			this.hotlineText.setOnClickListener(new MoreFirstClickListener(this));
		}
		// The exit and about views are not kept in fields. One local reference is reused for each,
		// and only its listener stays attached.
		View localview = hasViews.internalFindViewById(R.id.exit);
		if (localview != null) {
			localview.setOnClickListener(new MoreSecondClickListener(this));
		}
		localview = hasViews.internalFindViewById(R.id.tv_aboutme);
		if (localview != null) {
			localview.setOnClickListener(new MoreThirdClickListener(this));
		}
		// initViews uses versionText, hotlineText and liuToggle without null checks, so the layout
		// must contain all three ids.
		initViews();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.viewChangedNotifier.notifyViewChanged(this);
	}


	

}
