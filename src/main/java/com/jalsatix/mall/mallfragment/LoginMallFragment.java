/*
 * Login screen: it checks the username and password fields, sends them to the login endpoint
 * through requestClient, and handles the JSON reply in getData. onClick dispatches on the clicked
 * view's id to log in, save the auto-login choice, or open UserInfoActivity_ for registration or
 * password recovery. The request carries the tag connectWebForLogin, the same tag getData
 * subscribes to on the event bus. On success it registers the push alias and tags, records the
 * user in preferences and AppConfig.currentUser, announces the login on callJsIsLogin and closes
 * the host activity.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.lidroid.xutils.http.RequestParams;
import com.jalsatix.client.AppConfig;
import com.jalsatix.fresh.presenter.PushRegistrar;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;
import com.jalsatix.mall.user.entity.UserInfo;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.webapp.R;
import cn.jpush.android.api.JPushInterface;

import java.util.LinkedHashSet;
import java.util.Set;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LoginMallFragment extends BaseSherlockFragment  {
	
	 /**
	  * Injected by the subclass in onCreate; null before that.
	  */
	 HttpHelper requestClient;
	 PushRegistrar userStore;
	 protected static final String defaultTag = null;
	EditText usernameInput;
	EditText passwordInput;
	CheckBox autoLoginCheckBox;
	Button loginButton;
	TextView registerView;
	TextView forgetPwdView;
	
	void onClick(View view) {
		switch (view.getId()) {
		case R.id.bt_mylogin:// 用户登陆
			
			// The username is checked first, so an empty username is reported even if the password
			// is also empty. TextUtils.isEmpty tests length only, so a name made of spaces passes.
			if (TextUtils.isEmpty(usernameInput.getText().toString())) {
				Animation usernameAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
				usernameInput.startAnimation(usernameAnim);
				ToastUtil.show("用户名不能为空");
			}else if (TextUtils.isEmpty(passwordInput.getText().toString())) {
				Animation passwordAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
				passwordInput.startAnimation(passwordAnim);
				ToastUtil.show("密码不能为空");
			}else{
				login(usernameInput.getText().toString(),passwordInput.getText().toString());
			}
			break;
		case R.id.cb_auto_login:// 自动登陆
			// The click arrives after the checkbox has toggled, so isChecked already holds the new
			// state that gets saved.
			CommonUtils.putBooleanPref(getActivity(), "isAutoLogin", autoLoginCheckBox.isChecked());
			break;
		case R.id.phone_register:// 手机注册
			UserInfoActivity_.intent(getActivity()).extra("flag", "register").start();
			break;
		case R.id.forget_pwd:// 忘记密码
			UserInfoActivity_.intent(getActivity())
			.flag("findpassword")
			.start();
			break;
		}
	}

	/**
	 * Credentials are sent as entered, without trimming. The connectWebForLogin tag passed here is
	 * the one getData subscribes to.
	 */
	private void login(String username, String password) {

		String url = getString(R.string.user_login);
		
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("UserName", username);
		param.addQueryStringParameter("Password", password);
		requestClient.postWithTokenAndCheck("connectWebForLogin", url, getActivity(), true,"登录中..",param);
	}

	@SuppressLint("ResourceAsColor")
	@Override
	protected void setupNavi(
			CustomNaviN customNaviView) {
		// When customNaviView is null, no title or background is applied.
		if (customNaviView != null) {
			TextView pageTitle = ((TextView) customNaviView
					.addCenterView(0, 0, R.string.login_login_text,
							Mode.Title));
			customNaviView.setBackgroundResource(R.color.title_color);
			pageTitle.setTextColor(Color.WHITE);
		}
	}

	void initViews() {
		/**
		 * 设置文本添加下划线
		 */
		forgetPwdView.setText(Html.fromHtml("<u>"+getString(R.string.forget_pwd)+"</u>"));
		// Pre-fills the username from the stored preference named username.
		usernameInput.setText(CommonUtils.getStringPref(getActivity(), "username"));
	}
	
	
	
	@Subscriber(tag = "connectWebForLogin")
	void getData(String json){
		UserInfo userInfo = JsonUtils.fromJson2(json,UserInfo.class);
		// When parsing yields null nothing happens; a parsed but unsuccessful reply shows its
		// error message instead.
		if(userInfo!=null&&userInfo.isIsSuccess()){
			// The alias uses the trimmed username, the same value stored in preferences below.
			JPushInterface.setAlias(getActivity(), usernameInput.getText().toString().trim(), new LoginAliasCallback(this));
			Set<String> set = new LinkedHashSet<String>();
			set.add("b2c");
			JPushInterface.setTags(getActivity(), set, new LoginTagsCallback(this));
			CommonUtils.putStringPref(getActivity(),
					getString(R.string.ARG_USERINFO_USERNAME),
					usernameInput.getText().toString().trim());
			AppConfig.currentUser = userInfo;
			CommonUtils.putBooleanPref(getActivity(), "isUser", true);
			// Publish the login before finishing. The host must be a UserInfoActivity_, since the
			// following cast throws ClassCastException for any other activity.
			EventBus.getDefault().post("true", "callJsIsLogin");
			((UserInfoActivity_) getActivity()).finish();
		}else if (userInfo != null) {
			ToastUtil.showMessage(userInfo.getErrorMessage());
		}
	}
	
	
}
