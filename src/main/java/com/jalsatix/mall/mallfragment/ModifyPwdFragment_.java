/*
 * Runtime wiring for the password change fragment. onCreate injects the shared HTTP helper while
 * this fragment's notifier is current, onCreateView falls back to inflating mall_f_changepwd, and
 * onViewCreated fires onViewChanged. That callback binds the submit button and the three password
 * fields by id, attaches the submit listener when the button exists, and finally calls the empty
 * initViews.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ModifyPwdFragment_ extends ModifyPwdFragment implements HasViews, OnViewChangedListener {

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
		// The swap is undone after super.onCreate, so only this fragment's setup registers on its
		// notifier.
		OnViewChangedNotifier oldNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
		initServices(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(oldNotifier);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		this.rootView = super.onCreateView(inflater, viewGroup, savedInstanceState);
		if (this.rootView == null) {
			this.rootView = inflater.inflate(R.layout.mall_f_changepwd, viewGroup, false);
		}
		return this.rootView;
	}

	@Override
	public void onDestroyView() {
		// Dropping the root makes later lookups return null instead of views from a destroyed
		// layout.
		this.rootView = null;
		super.onDestroyView();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		this.submitButton = (Button) hasViews.internalFindViewById(R.id.sure_change);
		this.oldPasswordInput = (EditText) hasViews.internalFindViewById(R.id.tv_oldpwd);
		// The confirm field is tv_newpwd2 and the new field is tv_newpwd; validateAndSubmit
		// compares these two after trimming.
		this.confirmPasswordInput = (EditText) hasViews.internalFindViewById(R.id.tv_newpwd2);
		this.newPasswordInput = (EditText) hasViews.internalFindViewById(R.id.tv_newpwd);
		if (this.submitButton != null) {

			this.submitButton.setOnClickListener(new ModifyPwdSubmitClickListener(this));

		}
		initViews();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.viewChangedNotifier.notifyViewChanged(this);
	}


}
