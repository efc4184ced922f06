/*
 * Drives a two-step password reset: the user asks for a verification code for a phone number, then
 * submits phone and code together. onButtonClick validates the fields, builds a query string and
 * passes it to sendRequest. The reply is handled by the @Subscriber method whose tag matches the
 * request name. A successful code request starts the countdown timer, and a successful reset
 * stores the phone in AppConfig and asks the hosting activity to move to the new-password
 * fragment. initAnimation must run before any click, because the handlers use the shake animation
 * and the timer it creates.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.views.CustomNaviN;
import com.jalsatix.client.AppConfig;
import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.webapp.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class FindPasswordFragment extends BaseSherlockFragment {
	
	Button commitButton;
	
	EditText phoneEdit;
	
	Button codeButton;
	
	EditText codeEdit;
	
	/**
	 * Set from the phone field on every click. FindPwd copies it into AppConfig.resetPhone, so it
	 * holds the value from the latest click, not from the click that sent the request.
	 */
	private String phone;
	
	private Animation shakeAnimation;
	
	private CountDownTimer countDownTimer;
	
	HttpHelper requestHelper;
	
	private void sendRequest(String note, boolean flag) {
		if (flag) {
			requestHelper.getWithToken(
            		"findpwd",
            		note,
            		getActivity(), true, "正在找回...");
		} else {
			requestHelper.getWithToken(
            		"getvalidcode",
            		note,
            		getActivity(), true, "获取验证码..");
		}
	}
	
	/**
	 * A reply without a boolean IsSuccess, or a failure reply without ErrorMessage, throws
	 * JSONException, which is only logged, and the screen stays as it is.
	 */
	@Subscriber(tag = "findpwd")
	void FindPwd(String result) {
		try {
			JSONObject json = new JSONObject(result);
			boolean flag = json.getBoolean("IsSuccess");
			if (flag) {
				if (json.has("SuccessMessage") && !TextUtils.isEmpty(json.getString("SuccessMessage")))
					ToastUtil.show( json.getString("SuccessMessage"));
				AppConfig.resetPhone = phone;
				((UserInfoActivity_) getActivity()).hideFragmentDefault("newpassword");
			}  else {
				ToastUtil.show( json.getString("ErrorMessage"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	void onButtonClick(View v) {
		
		// Both fields are read on every click, although the code button only needs the phone.
		phone = phoneEdit.getText().toString();
		String code = codeEdit.getText().toString();
		switch (v.getId()) {
			case R.id.bt_commit:
				// Checks run in a fixed order and stop at the first failure: empty phone, empty
				// code, then phone format. Each break leaves the switch without sending anything.
				if (TextUtils.isEmpty(phone)) {
					phoneEdit.startAnimation(shakeAnimation);
					break;
				}
				
				if (TextUtils.isEmpty(code)) {
					codeEdit.startAnimation(shakeAnimation);
					break;
				}
				if (!CommonUtil.isValidPhone(phone)) {
					ToastUtil.show( "手机号码格式有误！");
					break;
				}
				
				String param1 = getString(R.string.FIND_PASSWORD) + "&strPhone=" + phone + "&strCode=" + code;
				sendRequest(param1, true);
				
				break;
			case R.id.bt_code:
				if (TextUtils.isEmpty(phone)) {
					phoneEdit.startAnimation(shakeAnimation);
					break;
				}
				if (!CommonUtil.isValidPhone(phone)) {
					ToastUtil.show( "手机号码格式有误！");
					break;
				}
				String param2 = getString(R.string.GET_VLIIDCODE) + "&callback=&MobilePhone=" + phone ;
				sendRequest(param2, false);
				
				break;
			default:
				break;
		}
	}
	
	@SuppressLint("ResourceAsColor") @Override
	protected void setupNavi(CustomNaviN naviBar) {
		TextView textView = (TextView) naviBar.addCenterView(0, 0,
                R.string.login_forgot_text, CustomNaviN.Mode.Title);
        
        Button backButton = (Button) naviBar.addLeftView(R.drawable.city_shape,
                R.drawable.back_selector, 0, true, CustomNaviN.Mode.IcoButton);
        naviBar.setOnCustomNaviLeftItemClickListener(new FindPasswordLoginClickListener(this));
        backButton.setBackgroundResource(R.color.white);
        naviBar.setBackgroundResource(R.color.white);
        backButton.setPadding(0, 0, 18, 0);
		textView.setTextColor(Color.parseColor("#bcd541"));
	}

	@Override
	public boolean usesDialogLoading() {
		return false;
	}
	
	public void initAnimation() {
		shakeAnimation = AnimationUtils.loadAnimation(getActivity(),
                R.anim.shake);
		// The timer runs 30 000 ms in total with a 1 000 ms tick. Only getValidCode starts it,
		// after a successful code request.
		countDownTimer = new FindPasswordCountDownTimer(this, 30 * 1000, 1000);
	}
	
	@Subscriber(tag = "getvalidcode")
	void getValidCode(String result) {
		try {
			JSONObject json = new JSONObject(result);
			boolean flag = json.getBoolean("IsSuccess");
			if (flag) {
				countDownTimer.start();
				if (json.has("SuccessMessage") && !TextUtils.isEmpty(json.getString("SuccessMessage")))
					ToastUtil.show( json.getString("SuccessMessage"));
			}  else {
				ToastUtil.show( json.getString("ErrorMessage"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
