/*
 * Password change screen. validateAndSubmit checks the three fields in order and, if all pass,
 * builds a GET URL carrying the old and new passwords, sent through requestClient under the
 * modify_pwd tag. getData subscribes to that tag, shows the success or error message, resets the
 * host UserInfoActivity_'s fragments and then empties the form. On success the stored password
 * preference is also set to an empty string.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;
import com.jalsatix.mall.entity.AddAddressCallbackInfo;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.webapp.R;

import org.simple.eventbus.Subscriber;

public class ModifyPwdFragment extends BaseSherlockFragment  {

	/**
	 * Injected by the subclass during onCreate.
	 */
	HttpHelper requestClient;

	EditText oldPasswordInput;
	EditText newPasswordInput;
	EditText confirmPasswordInput;
	Button submitButton;
	
	
	@Override
	public boolean usesDialogLoading() {
		return false;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	protected void setupNavi(CustomNaviN customNaviView) {
		// Left item clicks go to ModifyPwdUserInfoClickListener. Backgrounds set later in this
		// method replace the first one, so the button and bar end up white.
		Button btnL = (Button) customNaviView.addLeftView(R.drawable.city_shape,R.drawable.back_selector,  0, true, Mode.IcoButton);
		btnL.setBackgroundResource(R.color.newbg);
		customNaviView.setOnCustomNaviLeftItemClickListener(new ModifyPwdUserInfoClickListener(this));
		TextView pageTitle = ((TextView) customNaviView.addCenterView(R.string.setting_modifypwd_text, Mode.Title));
		btnL.setBackgroundResource(R.color.white);
		customNaviView.setBackgroundResource(R.color.white);
		btnL.setPadding(0, 0, 18, 0);
		pageTitle.setTextColor(Color.parseColor("#bcd541"));
	}

	void initViews() {
	}

	private void requestModifyPassword(String url) {

		requestClient.getWithToken("modify_pwd", url, getActivity(), true,"正在修改密码..");

	}

	// 修改密码
	@Subscriber(tag = "modify_pwd")
	void getData(String json) {

		AddAddressCallbackInfo modifyPassword = JsonUtils.fromJson2(json, AddAddressCallbackInfo.class);
		// A null parse result returns early, leaving the typed passwords in place.
		if (modifyPassword == null) {
			return;
		}
		if (modifyPassword.isIsSuccess()) {
			ToastUtil.show(modifyPassword.getSuccessMessage());
			// Blank out the saved password after a successful change.
			CommonUtils.putStringPref(getActivity(), getString(R.string.ARG_USERINFO_PASSWORD), "");
			((UserInfoActivity_)getActivity()).resetFragments();
		}else{
			ToastUtil.show(modifyPassword.getErrorMessage());
			((UserInfoActivity_)getActivity()).resetFragments();
		}
		// Reached for both success and failure, so the form is emptied either way.
		clearInputs();
	}

	/**
	 * 校验提交数据
	 */
	void validateAndSubmit(){
		// One animation instance is loaded and reused for whichever field fails.
		Animation alphaAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
		
		if (TextUtils.isEmpty(oldPasswordInput.getText().toString())) {
			oldPasswordInput.startAnimation(alphaAnim);
		}else if (TextUtils.isEmpty(newPasswordInput.getText().toString())) {
			newPasswordInput.startAnimation(alphaAnim);
		}else if(TextUtils.isEmpty(confirmPasswordInput.getText().toString())){
			confirmPasswordInput.startAnimation(alphaAnim);
		}else if(confirmPasswordInput.getText().toString().trim().length() < 6){
			confirmPasswordInput.startAnimation(alphaAnim);
			ToastUtil.show("密码不足6位");
		}else if(!confirmPasswordInput.getText().toString().trim().equals(newPasswordInput.getText().toString().trim())){
			confirmPasswordInput.startAnimation(alphaAnim);
			ToastUtil.show("新密码输入不一致");
		}else {
			// Values are trimmed and URI-encoded, so a password like a&b becomes a%26b and cannot
			// split into another parameter. The new password is taken from the confirm field,
			// which equals the new field by this point.
			String url = new StringBuilder(getString(R.string.MODIFY_PWD))
			.append("&Password=")
			.append(Uri.encode(oldPasswordInput.getText().toString().trim()))
			.append("&NewPassword=")
			.append(Uri.encode(confirmPasswordInput.getText().toString().trim())).toString();
			requestModifyPassword(url);
		}
	}
	/**
	 * 清除数据
	 */
	public void clearInputs() {

		// setText(null) leaves each field empty.
		confirmPasswordInput.setText(null);
		newPasswordInput.setText(null);
		oldPasswordInput.setText(null);

	}
}
