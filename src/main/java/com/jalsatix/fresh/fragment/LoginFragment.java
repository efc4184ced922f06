/*
 * Phone-and-password login form. attemptLogin reads both fields, validates them and passes them to
 * loginService with the tag "login". The success reply arrives through the event bus as a
 * LoadUsersLoginPo; getData saves the phone, password and token as string preferences and hands
 * the token and phone to the UserInfoActivity_ host. restoreCredentials reads the same preferences
 * back into the fields when the view is bound.
 */
package com.jalsatix.fresh.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.jalsatix.fresh.activity.UserInfoActivity_;
import com.jalsatix.fresh.presenter.UserManager;
import com.jalsatix.fresh.rpc.load.LoadUsersLoginPo;
import com.jalsatix.webapp.R;

import org.simple.eventbus.Subscriber;

public class LoginFragment extends
		BaseSherlockFragment {

	EditText phoneField;

	EditText passwordField;

	ImageButton clearButton;

	UserManager loginService;

	@Override
	protected void setupNavi(CustomNaviN naviN) {
		naviN.addCenterView(R.string.login_login_text, Mode.Title);
		naviN.addLeftView(R.drawable.selector_customnavi_btn_press,
				R.drawable.selector_customnavi_back_press,
				R.string.customnavi_left_title, true, Mode.IcoButton);
		naviN.setOnCustomNaviLeftItemClickListener(new LoginSubmitClickListener(
				this));
		naviN.addRightView(R.drawable.selector_customnavi_btn_press, 0,
				R.string.register_title_text, Mode.Button);
		naviN.setOnCustomNaviRightItemClickListener(new LoginNavClickListener(
				this));
	}

	void attemptLogin() {
		String phone = phoneField.getText().toString();
		String password = passwordField.getText().toString();
		// validateInput returns true only when both fields are filled, so the request is sent only
		// in that case.
		boolean cancel = validateInput(phone, password);
		if (cancel)
			loginService.login(phone, password, "login", this);
	}

	/**
	 * The phone is checked first, so when both fields are empty only the phone field shakes; any
	 * missing field gives false.
	 */
	boolean validateInput(String phone, String password) {
		if (TextUtils.isEmpty(phone)) {
			Animation shake = AnimationUtils
					.loadAnimation(getActivity(), R.anim.shake);
			phoneField.startAnimation(shake);
			return false;
		} else if (TextUtils.isEmpty(password)) {
			Animation shake = AnimationUtils
					.loadAnimation(getActivity(), R.anim.shake);
			passwordField.startAnimation(shake);
			return false;
		}

		return true;
	}

	void clearPassword() {
		passwordField.setText("");
	}

	/**
	 * Reads the keys that getData writes, so the last successful phone and password prefill the
	 * form.
	 */
	void restoreCredentials() {
		String phone = CommonUtils.getStringPref(getActivity(),
				getString(R.string.ARG_USERINFO_USERNAME));
		String password = CommonUtils.getStringPref(getActivity(),
				getString(R.string.ARG_USERINFO_PASSWORD));
		phoneField.setText(phone);
		passwordField.setText(password);
	}

	/**
	 * Opens the host's reset-password page; the host must be a UserInfoActivity_.
	 */
	void goBack() {
		((UserInfoActivity_) getActivity()).showResetPasswordPage();
	}

	/**
	 * GONE removes the clear button from the layout while the text is empty.
	 */
	void updateClearButton(CharSequence s) {
		if (TextUtils.isEmpty(s)) {
			clearButton.setVisibility(View.GONE);
		} else {
			clearButton.setVisibility(View.VISIBLE);
		}
	}

	@Subscriber(tag = "login")
	void getData(LoadUsersLoginPo po) {
		// The fields are read when the reply arrives, not when the request was sent, so edits made
		// in between change what is stored.
		String phone = phoneField.getText().toString();
		String password = passwordField.getText().toString();
		String token = po.getResult().getSuccess().getToken();
		// The phone from the reply is passed to the host as the user id.
		String userId = po.getResult().getSuccess().getPhone();
		CommonUtils.putStringPref(getActivity(),
				getString(R.string.ARG_USERINFO_USERNAME), phone);
		CommonUtils.putStringPref(getActivity(),
				getString(R.string.ARG_USERINFO_PASSWORD), password);
		CommonUtils.putStringPref(getActivity(),
				getString(R.string.ARG_USERINFO_TOKEN), token);
		((UserInfoActivity_) getActivity()).login(token, userId);
	}
}
