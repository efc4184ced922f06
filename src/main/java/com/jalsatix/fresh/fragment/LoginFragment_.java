/*
 * Binds LoginFragment's views and login service. onCreate makes this fragment's notifier current
 * while injectDependencies registers it and creates the UserManager, then restores the previous
 * one. onViewCreated fires the notifier, and onViewChanged looks up the phone, password and clear
 * views, attaches click and text-change listeners, and finally calls restoreCredentials. builder()
 * returns a LoginFragmentBuilder.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jalsatix.fresh.presenter.UserManagerImpl;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginFragment_ extends LoginFragment implements HasViews,
		OnViewChangedListener {

	private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
	private View rootView;

	public static LoginFragmentBuilder builder() {
		return new LoginFragmentBuilder();
	}

	/**
	 * Returns null before onCreateView has stored a root and after onDestroyView clears it.
	 */
	public <T extends View> T internalFindViewById(int id) {
		if (rootView == null) {
			return null;
		}
		return rootView.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousHolder = OnViewChangedNotifier
				.replaceNotifier(this.onViewChangedNotifier);
		injectDependencies(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousHolder);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		// Falls back to fresh_fragment_login_new when the superclass returns no view; attachToRoot
		// is false because the fragment manager adds it.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fresh_fragment_login_new,
					container, false);
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		// Cleared before the superclass call so that later lookups return null.
		rootView = null;
		super.onDestroyView();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		clearButton = (ImageButton) hasViews
				.internalFindViewById(R.id.ibtn_login_password_clear);
		phoneField = (EditText) hasViews.internalFindViewById(R.id.et_login_phonenumber);
		passwordField = (EditText) hasViews.internalFindViewById(R.id.et_login_password);
		// The forgot link, login button and clear button each get a listener only when found in
		// the layout.
		View view_login_forgot = hasViews.internalFindViewById(R.id.tv_login_forgot);
		if (view_login_forgot != null) {
			view_login_forgot
					.setOnClickListener(new LoginFragmentInitClickListener(this));
		}
		View view_login_login = hasViews.internalFindViewById(R.id.btn_login_login);
		if (view_login_login != null) {
			view_login_login
					.setOnClickListener(new LoginFragmentStopClickListener(this));
		}
		if (clearButton != null) {
			clearButton.setOnClickListener(new LoginFragmentStartClickListener(
					this));
		}
		// This is the same id as passwordField, looked up again as a TextView so the watcher is
		// attached to the password box.
		TextView tv_login_password = (TextView) hasViews
				.internalFindViewById(R.id.et_login_password);
		if (tv_login_password != null) {
			tv_login_password
					.addTextChangedListener(new LoginTextWatcher(this));
		}
		// Runs after the watcher is attached, so the restored password text also reaches the
		// watcher.
		restoreCredentials();
	}

	private void injectDependencies(Bundle savedInstanceState) {
		// Lands on this fragment's notifier only because onCreate swapped it in first.
		OnViewChangedNotifier.registerOnViewChangedListener(this);

		loginService = (UserManagerImpl.create(getActivity()));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Triggers onViewChanged once rootView exists.
		this.onViewChangedNotifier.notifyViewChanged(this);
	}

}
