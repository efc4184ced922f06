/*
 * Lets the user set a new password after a reset: onCommitClick checks the two password fields and
 * sends them with the stored reset phone through sendNewPassword, and getData handles the reply
 * under the "check" event tag. The send side and the subscriber both use that tag, so renaming
 * only one side breaks the link. The view fields and shakeAnimation are filled by the subclass
 * once the view exists.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.jalsatix.client.AppConfig;
import com.jalsatix.fresh.activity.UserInfoActivity_;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.webapp.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class NewPasswordFragment extends BaseSherlockFragment {

	Button bt_commit;
	EditText rg_num, rg_code;
	private Animation shakeAnimation;
	
	HttpHelper requester;
	
	/**
	 * The checks run in order: rg_code first, then rg_num, then equality, and only the first
	 * failing check reacts. For example, "abc" and "abd" are both non-empty, so the mismatch toast
	 * shows and no request goes out.
	 */
	void onCommitClick(View v){
		final String pwd1= rg_code.getText().toString();
		final String pwd2= rg_num.getText().toString();
		if (TextUtils.isEmpty(pwd1)) {
			rg_code.startAnimation(shakeAnimation);
		} else if (TextUtils.isEmpty(pwd2)) {
			rg_num.startAnimation(shakeAnimation);
		} else if (!pwd1.equals(pwd2)) {
			Toast.makeText(getActivity(), "亲，密码不一致！", Toast.LENGTH_SHORT).show();
		} else {
			// Only a view with id bt_commit sends; any other id passes all the checks and then
			// does nothing. AppConfig.resetPhone must be non-null by now, since trim() is called
			// on it.
			switch(v.getId()){
				case R.id.bt_commit:
					// Both values are URL-encoded so characters such as '&' or '=' in the password
					// cannot split the query string. The phone parameter is filled from
					// AppConfig.resetPhone, trimmed.
					sendNewPassword(getString(R.string.NEW_PASSWORD)+"&strPhone="+encodeParam(AppConfig.resetPhone.trim())+"&strPWD="+encodeParam(pwd2));
					break;
			}
		}
	}
	
	@SuppressLint("ResourceAsColor")
	@Override
	protected void setupNavi(CustomNaviN naviBar) {
		TextView titleTv = (TextView)naviBar.addCenterView(0, 0, R.string.login_forgot_text, Mode.Title);
		Button btnLeft = (Button)naviBar.addLeftView(R.drawable.city_shape, R.drawable.back_selector, 0, true,Mode.IcoButton);
		naviBar.setOnCustomNaviLeftItemClickListener(new NewPasswordUserInfoClickListener(this));
		btnLeft.setBackgroundResource(R.color.white);
		naviBar.setBackgroundResource(R.color.white);
		btnLeft.setPadding(0, 0, 18, 0);
		titleTv.setTextColor(Color.parseColor("#80a32c"));
	};
	
	@Override
	public boolean usesDialogLoading() {
		return false;
	}
	

	public void loadShakeAnimation() {
		shakeAnimation = AnimationUtils
				.loadAnimation(getActivity(), R.anim.shake);
	}

	@Subscriber(tag = "check")
	void getData(String result){
		try {
			JSONObject getphoneCodeResult = new JSONObject(result);
			if(getphoneCodeResult.getBoolean("IsSuccess")){
				if(getphoneCodeResult.has("SuccessMessage")){
					ToastUtil.showToast(getphoneCodeResult.getString("SuccessMessage"));
				}else{
					ToastUtil.showToast(getphoneCodeResult.getString("ErrorMessage"));
				}
				UserInfoActivity_.intentBuilder(getActivity()).start();
			}else{
				if(getphoneCodeResult.has("ErrorMessage")){
					ToastUtil.showToast(getphoneCodeResult.getString("ErrorMessage"));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	private void sendNewPassword(String params){
		requester.getWithToken("check", params, getActivity(),true,"正在找回..");
	}

	/**
	 * URLEncoder form-encodes, e.g. "a b&c" becomes "a+b%26c". Every Java platform must support
	 * UTF-8, so the catch only turns the checked exception into an unchecked one.
	 */
	private static String encodeParam(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
	
}
