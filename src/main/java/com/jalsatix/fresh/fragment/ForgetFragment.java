/*
 * Resets a forgotten password from a phone number, an SMS verification code and a new password,
 * and then logs the user in. requestVcode and register check the inputs before calling
 * UserManager, and the server replies arrive as event-bus events, most of them tagged "forget". A
 * code reply starts a 60-second countdown. A register reply saves the phone and password and
 * triggers a login, whose reply saves the token and hands it to the hosting UserInfoActivity_. A
 * "resetpass" success message shows a toast and goes back.
 */
package com.jalsatix.fresh.fragment;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;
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

public class ForgetFragment extends BaseSherlockFragment {

	EditText phoneEdit;

	EditText vcodeEdit;

	EditText passwordEdit;

	Button vcodeButton;

	Button registerButton;

	UserManager userService;

	/**
	 * Created by createTimer and cancelled and cleared in onDestroy.
	 */
	CountDownTimer countDownTimer;

	@Override
	protected void setupNavi(CustomNaviN navi) {
		navi.addCenterView(R.string.forget_title_text, Mode.Title);
		navi.addLeftView(R.drawable.selector_customnavi_btn_press,
				R.drawable.selector_customnavi_back_press,
				R.string.customnavi_left_title, true, Mode.IcoButton);
		navi.setOnCustomNaviLeftItemClickListener(new ForgetFragmentContentClickListener(this));

	}

	void onAgreementChanged() {
	}

	void setRegisterEnabled(boolean enabled) {
		registerButton.setEnabled(enabled);
	}

	void requestVcode() {
		String phone = phoneEdit.getText().toString();
		// A phone number must be non-empty and exactly 11 characters; a wrong length only shows a
		// toast and sends nothing.
		if (TextUtils.isEmpty(phone)) {
			CommonUtils.showToast(MyApplication.getInstance(), "手机号码不能为空");
			return;
		} else if (phone.length() != 11) {
			CommonUtils.showToast(MyApplication.getInstance(), "请输入正确的手机号码");

		} else
			userService.getVcode(phone, "forget");
	}

	/**
	 * Despite its name this resets the password; checks stop at the first failure, in the order
	 * phone, code, password (at least 6 characters).
	 */
	void register() {
		String phone = phoneEdit.getText().toString();
		if (TextUtils.isEmpty(phone)) {
			CommonUtils.showToast(MyApplication.getInstance(), "手机号码不能为空");
			return;
		} else if (phone.length() != 11) {
			CommonUtils.showToast(MyApplication.getInstance(), "请输入正确的手机号码");
			return;
		}

		String vcode = vcodeEdit.getText().toString();
		if (TextUtils.isEmpty(vcode)) {
			CommonUtils.showToast(MyApplication.getInstance(), "验证码不能为空");
			return;
		}
		String password = passwordEdit.getText().toString();
		if (TextUtils.isEmpty(password)) {
			CommonUtils.showToast(MyApplication.getInstance(), "密码不能为空");
			return;
		} else if (password.length() < 6) {
			CommonUtils.showToast(MyApplication.getInstance(), "密码不能少于6位");
			return;
		}
		UsersRegisterDataPo data = new UsersRegisterDataPo(vcode, phone,
				password);
		// Passing this fragment lets the outcome return through onSuccessMessage.
		userService.resetPassword(data, this);
	}

	void createTimer() {
		// Counts down 60000 ms in 1000 ms steps, so it ticks 60 times.
		countDownTimer = new ForgetFragmentCountDownTimer(this, 60000L, 1000L);
	}

	/**
	 * 获取验证码
	 */
	@Subscriber(tag = "forget")
	void getData(LoadUsersGetVcodePo po) {
		// Assumes createTimer has already run, since countDownTimer is used without a null check.
		countDownTimer.start();
	}

	@Subscriber(tag = "forget")
	void getData(LoadUsersLoginPo po) {
		String phone = phoneEdit.getText().toString();
		String password = passwordEdit.getText().toString();
		// The token is read from the login result, while phone and password are taken again from
		// the input fields.
		String token = po.getResult().getSuccess().getToken();
		CommonUtils.putStringPref(getActivity(),
				getString(R.string.ARG_USERINFO_USERNAME), phone);
		CommonUtils.putStringPref(getActivity(),
				getString(R.string.ARG_USERINFO_PASSWORD), password);
		CommonUtils.putStringPref(getActivity(),
				getString(R.string.ARG_USERINFO_TOKEN), token);
		UserInfoActivity_ activity = (UserInfoActivity_) getActivity();
		activity.login(token, po.getResult().getSuccess().getPhone());
	}

	/**
	 * 注册
	 */
	@Subscriber
	void getData(LoadUsersRegisterPo po) {
		String phone = phoneEdit.getText().toString();
		String password = passwordEdit.getText().toString();
		CommonUtils.putStringPref(getActivity(),
				getString(R.string.ARG_USERINFO_USERNAME), phone);
		CommonUtils.putStringPref(getActivity(),
				getString(R.string.ARG_USERINFO_PASSWORD), password);
		// The "forget" tag routes the login reply to the tagged LoadUsersLoginPo handler above.
		userService.login(phone, password, "forget", this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling stops ticks that would otherwise reach a destroyed fragment, and nulling the
		// field makes a second destroy harmless.
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}

	@Override
	public void onSuccessMessage(Object obj, String code) {
		// Only the "resetpass" success is handled here; other success messages are ignored.
		if (obj.equals("resetpass")) {
			CommonUtils.showToast(MyApplication.getInstance(), "重置密码成功");
			UserInfoActivity_ activty = (UserInfoActivity_) getActivity();
			activty.goBack();
		}
	}
}
