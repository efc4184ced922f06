/*
 * Hosts fragments registered under the tags login, bindPhone, register and resetpass in one
 * container, and runs the login request. setupView picks the first fragment from category. login
 * posts a request tagged connectWebForLogin, and getData receives the reply under that EventBus
 * tag. Depending on the bound flag set by login, getData either moves to bindPhone or finishes
 * with result code 17. Backing out of bindPhone wipes the stored login data.
 */
package com.jalsatix.fresh.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import com.brisarel.base.BaseSherlockFragmentActivity;
import com.brisarel.fragment.FragmentManagerHelper;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.lidroid.xutils.http.RequestParams;
import com.jalsatix.client.AppConfig;
import com.jalsatix.fresh.fragment.BindPhoneFragment_;
import com.jalsatix.fresh.fragment.ForgetFragment_;
import com.jalsatix.fresh.fragment.LoginFragment_;
import com.jalsatix.fresh.fragment.RegisterFragment_;
import com.jalsatix.fresh.presenter.PushRegistrar;
import com.jalsatix.fresh.view.dialog.SimpleRefreshDialog;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.user.entity.UserInfo;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.webapp.R;

import java.io.Serializable;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class UserInfoActivity extends BaseSherlockFragmentActivity {

	/**
	 * Set by login from whether username is non-empty, saved under ARG_ISBIND, and read by getData
	 * once the reply arrives.
	 */
	boolean bound;

	/**
	 * Filled from the launch intent's int extra arg and matched against resource ids in setupView.
	 */
	int category;

	/**
	 * Both helpers are assigned in UserInfoActivity_.injectServices before super.onCreate runs.
	 */
	HttpHelper requestSender;

	PushRegistrar userSessionManager;

	@Override
	protected int getContainerId() {
		return R.id.fl_contain_content;
	}

	@Override
	protected String getActivityKey() {
		return UserInfoActivity.class.getSimpleName();
	}

	void setupView() {
		getNaviBar().setBackgroundColor(Color.WHITE);
		getNaviBar().setColor_text_center(
				CommonUtils.getColor2(getApplication(), R.color.main_title_color));
		getNaviBar().setColor_text_left(Color.BLACK);
		getNaviBar().setColor_text_right(Color.BLACK);
		setLoadingDialog(SimpleRefreshDialog.create(this));

		// Any value other than the register id, including 0 when no arg was passed, opens the
		// login fragment.
		switch (category) {
		case R.id.CATE_USERINFO_LOGIN:
			hideFragmentDefault("login");
			break;
		case R.id.CATE_USERINFO_REGISTER:
			showRegisterPage();
			break;
		default:
			hideFragmentDefault("login");
			break;
		}
	}

	public void showRegisterPage() {
		hideFragment("register", true);
	}

	public void showResetPasswordPage() {
		hideFragment("resetpass", true);
	}

	public void login(String phone, String username) {
		String url = getString(R.string.user_login_new);
		RequestParams params = new RequestParams();
		// A null or empty username sets bound to false and keeps the saved username. A non-empty
		// one is saved before the request goes out.
		if (TextUtils.isEmpty(username)) {
			this.bound = false;
		} else {
			this.bound = true;
			CommonUtils.putStringPref(this,
					getString(R.string.ARG_USERINFO_USERNAME), username);
		}
		CommonUtils.putBooleanPref(this,
				getString(R.string.ARG_ISBIND), this.bound);

		// The first argument is the same tag that getData subscribes to, so the two must be
		// changed together.
		requestSender.postWithTokenAndCheck("connectWebForLogin", url, this,
				true, "登录中..", params);
	}

	@Subscriber(tag = "connectWebForLogin")
	void getData(String resultstr) {

		// A null parse result is ignored without feedback. A parsed reply that is not successful
		// shows its error message.
		UserInfo info = JsonUtils.fromJson2(resultstr, UserInfo.class);
		if (info != null && info.isIsSuccess()) {
			// The alias is registered, the user is stored in AppConfig and the isUser flag is
			// saved before the page is told through callJsIsLogin.
			userSessionManager.registerAlias(info.getCustomer().getName(), "b2c");
			AppConfig.currentUser = info;
			CommonUtils.putBooleanPref(this, "isUser", true);
			EventBus.getDefault().post("true", "callJsIsLogin");

			// without a bound phone the user continues to the bind step
			if (!this.bound) {
				hideFragmentDefault("bindPhone");
			} else {
				ToastUtil.showSuccess("欢迎登陆!");
				// Returns result code 17. Because data is null, the caller receives the launching
				// intent unchanged.
				finishWithResult(17, null);
			}
		} else if (info != null) {
			ToastUtil.showError(info.getErrorMessage());
		}
	}

	@Override
	public void onBackPressed() {
		// Leaving the bind step clears the stored session first, so a login without a bound phone
		// is not kept.
		if ("bindPhone".equals(getCurrentTag())) {
			clearLoginInfo();
		}
		goBack();
	}

	/**
	 * Drops the in-memory user and empties the saved token, username, password and name strings,
	 * then resets the bind flag to false.
	 */
	public void clearLoginInfo() {
		AppConfig.currentUser = null;
		CommonUtils.putStringPref(this, getString(R.string.ARG_USERINFO_TOKEN),
				"");
		CommonUtils.putStringPref(this,
				getString(R.string.ARG_USERINFO_USERNAME), "");
		CommonUtils.putStringPref(this,
				getString(R.string.ARG_USERINFO_PASSWORD), "");
		CommonUtils.putStringPref(this, getString(R.string.ARG_USERINFO_NAME),
				"");
		CommonUtils.putBooleanPref(this, getString(R.string.ARG_ISBIND), false);
	}

	/**
	 * Reuses the launching intent as the result, so its extras, such as arg, go back to the caller
	 * too. data is attached under the key data only when it is non-null.
	 */
	public void finishWithResult(int resultCode, Serializable data) {
		Intent intent = getIntent();
		if (data != null)
			intent.putExtra("data", data);
		setResult(resultCode, intent);
		finish();
	}

	@Override
	protected void setupFragmentManager(FragmentManagerHelper helper) {
		// These tags are the names passed to hideFragment and hideFragmentDefault and compared
		// with getCurrentTag elsewhere in this class.
		helper.addFragment("login", LoginFragment_.builder().build());
		helper.addFragment("bindPhone", BindPhoneFragment_.newInstance().build());
		helper.addFragment("register", RegisterFragment_.builder().build());
		helper.addFragment("resetpass", ForgetFragment_.builder().build());
	}
}
