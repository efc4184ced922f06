/*
 * Runtime wiring for the login fragment, in the AndroidAnnotations style. onCreate injects the
 * push registrar and the shared HTTP helper while this fragment's notifier is current.
 * onCreateView supplies mall_fragment_userlogin when the parent returns no view, and onViewCreated
 * triggers onViewChanged. There the six form views are looked up by id, each present view gets its
 * own click listener holding this fragment, and initViews runs last.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsatix.fresh.presenter.PushRegistrarImpl;
import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginMallFragment_ extends LoginMallFragment implements HasViews, OnViewChangedListener {

	private View rootView;
	
	private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
	
	private void initServices(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		
		// Both services are assigned before super.onCreate, so they are set for that call and
		// every later lifecycle step or click.
		this.userStore = PushRegistrarImpl.create(getActivity());
		this.requestClient = SharedHttpHelper.getInstance(getActivity());
	}
	
	
	@Override
	public <T extends View> T internalFindViewById(int id) {
		return (this.rootView == null) ? null : this.rootView.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Make this fragment's notifier current so initServices registers on it, then restore the
        // previous one.
        OnViewChangedNotifier oldNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
        initServices(savedInstanceState);
		super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldNotifier);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		this.rootView = super.onCreateView(inflater, viewGroup, savedInstanceState);
		if (this.rootView == null) {
			this.rootView = inflater.inflate(R.layout.mall_fragment_userlogin, viewGroup, false);
		}
		return this.rootView;
	}

	@Override
	public void onDestroyView() {
		// Cleared before the parent tears down the view, so internalFindViewById returns null
		// afterwards.
		this.rootView = null;
		super.onDestroyView();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		this.loginButton = (Button) hasViews.internalFindViewById(R.id.bt_mylogin);
		this.forgetPwdView = (TextView) hasViews.internalFindViewById(R.id.forget_pwd);
		this.usernameInput = (EditText) hasViews.internalFindViewById(R.id.mylogin_username);
		this.registerView = (TextView) hasViews.internalFindViewById(R.id.phone_register);
		this.passwordInput = (EditText) hasViews.internalFindViewById(R.id.mylogin_userwrod);
		this.autoLoginCheckBox = (CheckBox)hasViews.internalFindViewById(R.id.cb_auto_login);
		// Each listener is attached only if its id exists in the inflated layout; a missing view
		// leaves its field null.
		if (this.loginButton != null) {

			this.loginButton.setOnClickListener(new LoginMallFirstClickListener(this));

		}
		if (this.autoLoginCheckBox != null) {

			this.autoLoginCheckBox.setOnClickListener(new LoginMallSecondClickListener(this));

		}
		if (this.registerView != null) {

			this.registerView.setOnClickListener(new LoginMallThirdClickListener(this));
		
		}
		if (this.forgetPwdView != null) {

			this.forgetPwdView.setOnClickListener(new LoginMallFourthClickListener(this));
		
		}
		// initViews dereferences forgetPwdView and usernameInput without null checks. It must
		// therefore follow the lookups above, and the layout must contain both ids.
		initViews();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.viewChangedNotifier.notifyViewChanged(this);
	}


}
