/*
 * Registration screen: it validates phone, SMS code and password, asks the server for a code, and
 * submits the account. Each request goes through requestHelper with a tag, and the response comes
 * back to the @Subscriber method with that same tag. getValidateCode goes to getDataTwo, which
 * starts the 30-second countdown on success. RegisterForUser goes to getData, which opens the user
 * info screen and closes this one. initViews must run after the view fields are set, since it
 * writes to agreementText and memberText and builds the timer.
 */
package com.jalsatix.mall.mallfragment;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.lidroid.xutils.http.RequestParams;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.jalsatix.fresh.activity.UserInfoActivity_;
import com.jalsatix.mall.dialog.WebPreviewDialog;
import com.jalsatix.mall.entity.PhoneCode;
import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.mall.user.entity.UserInfo;
import com.jalsatix.webapp.R;

import org.simple.eventbus.Subscriber;

public class RegisterMallFragment extends BaseSherlockFragment {
	Button registerButton;
	EditText passwordEdit;
	TextView agreementText;
	EditText phoneEdit;
	EditText codeEdit;
	Button getCodeButton;
	TextView memberText;

	/**
	 * Assigned by RegisterMallFragment_ in onCreate from SharedHttpHelper.
	 */
	HttpHelper requestHelper;

	private Animation shakeAnimation;
	
	/**
	 * Built in initViews and started only from getDataTwo after the server reports a successful
	 * code request.
	 */
	private CountDownTimer countDownTimer;

	/**
	 * The password arrives already trimmed from onRegisterClick, and the analytics channel is sent
	 * as PartnerName. The reply is published under the RegisterForUser tag that getData subscribes
	 * to.
	 */
	private void registerUser(String phone, String code, String password) {
		String url = getString(R.string.REGISTER_URL);
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("ValidateCode", code);
		params.addQueryStringParameter("MobilePhone", phone);
		params.addQueryStringParameter("password", password);
		params.addQueryStringParameter("PartnerName", AnalyticsConfig.getChannel(getActivity()));
		requestHelper.postWithTokenAndCheck("RegisterForUser", url, getActivity(), true, "注册中..", params);
	}

	private void requestValidateCode(String phone) {
		// The phone number is appended to the URL as it was typed, without encoding;
		// onGetCodeClick has already checked its format.
		String url = getString(R.string.get_validcode) + phone;
		requestHelper.getWithToken("getValidateCode", url, getActivity(), true, "正在获取验证码");
	}
	@Override
	protected void setupNavi(CustomNaviN navi) {
		Button backButton = (Button) navi.addLeftView(R.drawable.mall_gray_bt,
				R.drawable.back, R.string.back, true, Mode.IcoButton);
		backButton.setPadding(0, 0, 18, 0);
		navi.setOnCustomNaviLeftItemClickListener(new RegisterUserInfoFinishListener(this));
		TextView textView=(TextView) navi.addCenterView(0, 0, R.string.register_register, Mode.Title);
		backButton.setBackgroundResource(R.color.title_color);
		navi.setBackgroundResource(R.color.title_color);
		backButton.setPadding(0, 0, 18, 0);
		textView.setTextColor(Color.WHITE);
	}

	@Override
	public boolean usesDialogLoading() {
		return false;
	}

	void initViews() {
		shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
		Spanned spanned = Html
				.fromHtml("<font color='#000000'>已是会员</font><font color='#d2361d'>立即登录</font>");
		Spanned htmlTextTwo = Html
				.fromHtml("<font color='#000000'>我已阅读并同意</font><font color='#d2361d'>鲜享汇会员协议</font>");
		agreementText.setText(htmlTextTwo);
		memberText.setText(spanned);
		// 30000 ms with 1000 ms ticks gives 30 one-second ticks before the timer finishes.
		countDownTimer=new RegisterCountDownTimer(this, 
				30000, 1000);
	}
	
	

	@Subscriber(tag = "RegisterForUser")
	void getData(String json) {
		UserInfo info = com.brisarel.util.JsonUtils.fromJson2(json, UserInfo.class);
		if(info!=null&&info.isIsSuccess()){
			MobclickAgent.onEvent(getActivity(), "free_register");
			UserInfoActivity_.intentBuilder(getActivity()).start();
			((com.jalsatix.mall.mallactivity.UserInfoActivity_) getActivity()).goBack();
			if(TextUtils.isEmpty(info.getSuccessMessage())){
				ToastUtil.show("注册成功");
			}
		}else{
			ToastUtil.show(info != null ? info.getErrorMessage() : "注册失败");
		}
	}
	
	@Subscriber(tag = "getValidateCode")
	void getDataTwo(String json) {
		PhoneCode phoneCode = JsonUtils.fromJson2(json, PhoneCode.class);
		if (phoneCode != null && phoneCode.isIsSuccess()) {
			// Started only on success, so a failed request leaves the countdown idle.
			countDownTimer.start();
			if (TextUtils.isEmpty(phoneCode.getSuccessMessage())) {
				ToastUtil.show("发送成功！");
			} else {
				ToastUtil.show(phoneCode.getSuccessMessage());
			}
		} else {
			ToastUtil.show(phoneCode != null ? phoneCode.getErrorMessage() : "获取验证码失败");
		}
	}

	void onRegisterClick() {
		// Checks run in order and stop at the first failure. An empty phone, code or password
		// shakes that field; after that, the trimmed password length and the phone format each
		// show a toast. For example, a password of " 12345 " is not empty but trims to 5
		// characters, so nothing is sent. Phone and code are sent untrimmed.
		String phone = phoneEdit.getText().toString();
		String code = codeEdit.getText().toString();
		String password = passwordEdit.getText().toString();
		if (TextUtils.isEmpty(phone)) {
			phoneEdit.startAnimation(shakeAnimation);
		} else if (TextUtils.isEmpty(code)) {
			codeEdit.startAnimation(shakeAnimation);
		} else if (TextUtils.isEmpty(password)) {
			passwordEdit.startAnimation(shakeAnimation);
		} else if (password.trim().length() < 6) {
			ToastUtil.show("密码至少要6位数");
		} else if (!CommonUtil.isValidPhone(phone)) {
			ToastUtil.show("手机号码格式有误！");
		} else {
			registerUser(phone, code, password.trim());
		}
	}

	void onGetCodeClick() {
		String phone = phoneEdit.getText().toString();
		if (TextUtils.isEmpty(phone)) {
			phoneEdit.startAnimation(shakeAnimation);
		} else if (!CommonUtil.isValidPhone(phone)){
			ToastUtil.show("手机号码格式有误！");
		}else {
			requestValidateCode(phone);
		}
	}

	void showAgreement() {
		// Shows the agreement from the bundled asset protocol.html in a dialog.
		new WebPreviewDialog(getActivity(), "鲜享汇会员协议", "file:///android_asset/protocol.html").show();
	}

	void goToUserInfo() {
		UserInfoActivity_.intentBuilder(getActivity()).start();
	}

}
