/*
 * Registration screen: validates the phone, verification code and password, then asks the
 * UserManager presenter to send a code or register. Results arrive as event-bus subscriber calls.
 * A code result starts a 60-second countdown. A registration result stores the credentials and
 * logs in, and a login result stores the token and passes it to the hosting UserInfoActivity_. The
 * register button's enabled state follows the agreement checkbox, which initCountdown checks by
 * default.
 */
package com.jalsatix.fresh.fragment;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.activity.UserInfoActivity_;
import com.jalsatix.fresh.presenter.UserManager;
import com.jalsatix.fresh.rpc.data.UsersRegisterDataPo;
import com.jalsatix.fresh.rpc.load.LoadUsersGetVcodePo;
import com.jalsatix.fresh.rpc.load.LoadUsersLoginPo;
import com.jalsatix.fresh.rpc.load.LoadUsersRegisterPo;
import com.jalsatix.webapp.R;

import org.simple.eventbus.Subscriber;

public class RegisterFragment extends BaseSherlockFragment {

	EditText phoneField;

	Button registerButton;

	CheckBox agreementCheckBox;

	Button vcodeButton;

	EditText vcodeField;

	EditText passwordField;

	UserManager presenter;

	/**
	 * Created in initCountdown with a 60000 ms total and 1000 ms ticks. It is started on each code
	 * result and cancelled on detach.
	 */
	CountDownTimer countdownTimer;

	@Override
	protected void setupNavi(CustomNaviN naviN) {
		// title
		naviN.addCenterView(R.string.register_register_text, Mode.Title);

		// back button
		naviN.addLeftView(R.drawable.selector_customnavi_btn_press,
				R.drawable.selector_customnavi_back_press, R.string.customnavi_left_title, true,
				Mode.IcoButton);
		naviN.setOnCustomNaviLeftItemClickListener(new RegisterUserInfoClickListener(this));
	}

	/**
	 * The background changes together with the enabled flag: the red press selector when enabled,
	 * the btn_shape_enable shape when disabled.
	 */
	void setRegisterButtonEnabled(boolean enabled) {
		registerButton.setEnabled(enabled);
		if (enabled) {
			registerButton.setBackgroundResource(R.drawable.selector_red_btn_press);
		} else {
			registerButton.setBackgroundResource(R.drawable.btn_shape_enable);
		}
	}

	void onVerifyCodeClick() {
		String mobile = phoneField.getText().toString();
		if (TextUtils.isEmpty(mobile)) {
			CommonUtils.showToast(MyApplication.getInstance(), "手机号码不能为空");
		} else if (mobile.length() != 11) {
			CommonUtils.showToast(MyApplication.getInstance(), "请输入正确的手机号码");
		} else {
			presenter.getVcode(mobile, "register");
		}
	}

	void onAgreementClick() {

	}

	/**
	 * Checks run in order: phone, then code, then password. The first failure shows a toast and
	 * sends nothing.
	 */
	void onRegisterClick() {
		String mobile = phoneField.getText().toString();
		if (TextUtils.isEmpty(mobile)) {
			CommonUtils.showToast(MyApplication.getInstance(), "手机号码不能为空");
		} else if (mobile.length() != 11) {
			CommonUtils.showToast(MyApplication.getInstance(), "请输入正确的手机号码");
		} else {
			String vcode = vcodeField.getText().toString();
			if (TextUtils.isEmpty(vcode)) {
				CommonUtils.showToast(MyApplication.getInstance(), "验证码不能为空");
			} else {
				String password = passwordField.getText().toString();
				if (TextUtils.isEmpty(password)) {
					CommonUtils.showToast(MyApplication.getInstance(), "密码不能为空");
				} else if (password.length() < 6) {
					CommonUtils.showToast(MyApplication.getInstance(), "密码不能少于6位");
				} else {
					UsersRegisterDataPo registerDataPo = new UsersRegisterDataPo(vcode, mobile,
							password);
					presenter.register(registerDataPo);
				}
			}
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Cancelling stops any pending ticks once the fragment has left its activity.
		countdownTimer.cancel();
		countdownTimer = null;
	}

	/**
	 * Receives only events posted with the "register" tag, the same string this fragment passes to
	 * getVcode and login.
	 */
	@Subscriber(tag = "register")
	void getData(LoadUsersGetVcodePo loadUsersGetVcodePo) {
		// get vcode success;
		countdownTimer.start();
	}

	/**
	 * Untagged subscriber. It rereads the phone and password from the fields rather than from the
	 * event, so it uses whatever the fields hold when the result arrives.
	 */
	@Subscriber
	void getData(LoadUsersRegisterPo loadUsersRegisterPo) {
		// login
		String mobile = phoneField.getText().toString();
		String password = passwordField.getText().toString();

		// cache userinfo
		CommonUtils.putStringPref(getActivity(), getString(R.string.ARG_USERINFO_USERNAME), mobile);
		CommonUtils.putStringPref(getActivity(), getString(R.string.ARG_USERINFO_PASSWORD), password);

		// Uses the same "register" tag that the login subscriber below listens on.
		presenter.login(mobile, password, "register", this);
	}

	@Subscriber(tag = "register")
	void getData(LoadUsersLoginPo loadUsersLoginPo) {
		// The host activity must be a UserInfoActivity_, because the result is cast to it and
		// handed to its login method.
		String username = phoneField.getText().toString();
		String password = passwordField.getText().toString();
		// The token and the phone passed on both come from the result's success object.
		String token = loadUsersLoginPo.getResult().getSuccess().getToken();
		
		// cache userinfo
		CommonUtils.putStringPref(getActivity(), getString(R.string.ARG_USERINFO_USERNAME), username);
		CommonUtils.putStringPref(getActivity(), getString(R.string.ARG_USERINFO_PASSWORD), password);
		CommonUtils.putStringPref(getActivity(), getString(R.string.ARG_USERINFO_TOKEN), token);

		((UserInfoActivity_) getActivity()).login(token,loadUsersLoginPo.getResult().getSuccess().getPhone());
	}
	
	void initCountdown() {
		// 60 seconds
		countdownTimer = new RegisterVcodeCountDownTimer(this, 60000L, 1000L);
		// Checking the box fires its change listener if it was unchecked, which turns the register
		// button on.
		agreementCheckBox.setChecked(true);
	}
}
