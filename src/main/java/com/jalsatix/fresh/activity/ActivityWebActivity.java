/*
 * Hosts a bridge-enabled web page and links it to native login, cart, sharing and device data.
 * initNaviBar colors the title by type and attaches the share popup's listener. When url is
 * non-empty, it loads a login URL built from stored credentials and registers the named JS
 * handlers the page can call. Results come back through EventBus subscribers keyed by string tags;
 * they show toasts or dialogs, write shared preferences and push state back into the page with
 * webView.callHandler. titleView, sharePopup, webView and loginHelper must be assigned before
 * initNaviBar or onStart, which use them without null checks.
 */
package com.jalsatix.fresh.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockNormalActivity;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.DeviceInfo;
import com.brisarel.util.JsonUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.entity.SharePo;
import com.jalsatix.fresh.presenter.UserManager;
import com.jalsatix.fresh.rpc.load.LoadUsersLoginPo;
import com.jalsatix.fresh.view.dialog.SharePopupWindow;
import com.jalsatix.mall.dialog.OrderSuccessDialog;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.user.entity.UserInfo;
import com.jalsatix.mall.view.ExpandCircleView;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.webapp.R;
import com.jalsatix.webapp.share.ShareDispatcher;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ActivityWebActivity extends BaseSherlockNormalActivity {
	int type;
	String url;
	ExpandCircleView loadView;// 加载视图
	TextView titleView;// 标题
	BridgeWebView webView;// webview;
	HttpHelper dataLoader;// 数据加载类

	SharePopupWindow sharePopup;
	ShareDispatcher loginHelper;
	UserManager actionHelper;
	OrderSuccessDialog cartDialog;
	String[] credentials;
	boolean needRefresh = true;
	boolean showCheckout = true;
	WebChromeClient chromeClient = new WebTitleChromeClient(this);
	SharePo shareInfo;

	void onCloseClick(View v) {
		this.finish();
	}

	@Override
	protected int getThemeRes() {
		return R.style.Theme_Sherlock_NoActionBar;
	};

	@Override
	protected String getActivityKey() {
		return "ActivityWebActivity";
	}

	void initNaviBar() {
		// The mall type gets the green title color; every other type value falls to the default
		// color.
		switch (type) {
		case R.id.CATE_WEB_TYPE_MALL:
			titleView.setTextColor(CommonUtils.getColor2(getApplication(),
					R.color.new_green));
			break;
		default:
			titleView.setTextColor(CommonUtils.getColor2(getApplication(),
					R.color.main_title_bg_color));
			break;
		}
		sharePopup.setButtonClickListener(new ShareActionListener(this));
		webView.setDefaultHandler(new DefaultHandler());
		// A null or empty url finishes the activity before any client or JS handler is attached.
		// Note that url itself is never loaded here; only the login URL is.
		if (TextUtils.isEmpty(url)) {
			this.finish();
		} else {
			webView.setWebChromeClient(chromeClient);
			webView.setOnWebClientListener(new PageLoadListener(this));
			// Uri.encode escapes characters such as & and =, so stored values cannot split the
			// query string; for example a stored name "a b" is sent as "a%20b".
			String loginUrl = AppConfig.websiteUrl
					+ getString(R.string.user_login)
					+ "?&UserName="
					+ Uri.encode(CommonUtils.getStringPref(this,
							getString(R.string.ARG_USERINFO_USERNAME)))
					+ "&Password="
					+ Uri.encode(CommonUtils.getStringPref(this,
							getString(R.string.ARG_USERINFO_PASSWORD)));
			webView.loadUrl(loginUrl);
			registerJsHandlers();
		}

	}

	void registerJsHandlers() {
		// 注册分享按钮
		webView.registerHandler("mwObj", new ShareBridgeHandler(this));
		// 注册登录按钮
		webView.registerHandler("baogangActivity", new LoginBridgeHandler(this));
		// 注册获取门店编号
		webView.registerHandler("getStoreId", new GetInfoBridgeHandler(this));
		// 注册获取设备号
		webView.registerHandler("getDeviceNo", new UserInfoBridgeHandler(this));
		// 获取登录状态
		webView.registerHandler("getLoginNum", new SessionInfoBridgeHandler(
				this));
		// 注册打开购物车按钮
		webView.registerHandler("goToShoppingCart",
				new OpenCartBridgeHandler(this));
		// 注册打开获取友盟渠道号
		webView.registerHandler("getUmengChanel",
				new ChannelNameBridgeHandler(this));
		// 注册打开获取App版本号
		webView.registerHandler("getVersionCode",
				new VersionCodeBridgeHandler(this));
		// 获取拨打电话页面
		webView.registerHandler("callPhone",
				new DialPhoneBridgeHandler(this));
	}

	@Subscriber(tag = "addActionByHtml")
	void addActionOnCallBack(String jsonStr) {
		try {
			JSONObject json = new JSONObject(jsonStr);
			// getBoolean throws if IsSuccess is absent; the catch below only prints the trace, so
			// the user sees nothing.
			if (json.getBoolean("IsSuccess")) {
				// The "baogang" preference picks between a cart dialog showing quantity and amount
				// and a plain toast. The two branches store the cart count from different fields:
				// QuantityCount here, and "jsonObject" below.
				if (CommonUtils.getBooleanPref(this, "baogang")) {
					StringBuilder builder = new StringBuilder();
					builder.append(
							"<font color='#626262'>" + "数量：" + "</font>")
							.append("<font color='#80a32c'>").append(
									"<b>" + json.getString("QuantityCount")
											+ "</b>").append("</font>");
					builder.append(
							"<font color='#626262'>"
									+ "&nbsp;&nbsp;&nbsp;&nbsp;金额："
									+ "</font>").append(
							"<font color='#80a32c'>" + "￥ ").append(
							"<b>" + json.getString("TotalAmount") + "</b>")
							.append("</font>");
					CommonUtils.putStringPref(MyApplication.getInstance(),
							AppConfig.carInNumKey,
							String.valueOf(json.getString("QuantityCount")));
					Spanned spanned = Html.fromHtml(builder.toString());
					// showCheckout is cleared when there is no current user or its worker number
					// is empty. This class never sets it back to true.
					if (AppConfig.currentUser!=null) {
						if (TextUtils.isEmpty(AppConfig.currentUser.getCustomer().getWorkerNo())) {
							showCheckout=false;
						}
					}else {
						showCheckout=false;
					}
					cartDialog = new OrderSuccessDialog(this, new CartDialogCallbackImpl(this, json), "已成功加入购物车", "去结算"
							, "继续购物", "",null);
					
					cartDialog.show();
					cartDialog.setContent(spanned, 1);
				} else {
					ToastUtil.showTip("添加成功");
					CommonUtils.putStringPref(MyApplication.getInstance(),
							AppConfig.carInNumKey,
							json.getString("jsonObject"));
				}

			} else {
				if (json.has("ErrorMessage")) {
					ToastUtil.showTip(json.getString("ErrorMessage"));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Subscriber(tag = "baogangUserLogin")
	void baogangUserLogin(String userStr) {
		// A null parse result is ignored without feedback. A failed login shows its ErrorMessage.
		UserInfo userInfo = JsonUtils.fromJson2(userStr, UserInfo.class);
		if (userInfo != null && userInfo.isIsSuccess()) {
			AppConfig.currentUser = userInfo;
			CommonUtils.putBooleanPref(this, "isUser", true);
			// This posts to callJsIsLogin, which callJsUserLoginState in this same class receives
			// and forwards to the page as "true".
			EventBus.getDefault().post("true", "callJsIsLogin");
		} else if (userInfo != null) {
			ToastUtil.showMessage(userInfo.getErrorMessage());
		}
	}

	@Subscriber(tag = "callJsIsLogin")
	void callJsUserLoginState(String isLogin) {
		notifyUserState(isLogin);
	}

	@Subscriber(tag = "login")
	void getData(LoadUsersLoginPo po) {
		// Stores credentials[0] and credentials[1] as username and password together with the
		// returned token. The next initNaviBar builds its login URL from them.
		if (credentials != null && credentials.length > 0) {
			String token = po.getResult().getSuccess().getToken();
			CommonUtils.putStringPref(this,
					getString(R.string.ARG_USERINFO_USERNAME), credentials[0]);
			CommonUtils.putStringPref(this,
					getString(R.string.ARG_USERINFO_PASSWORD), credentials[1]);
			CommonUtils.putStringPref(this,
					getString(R.string.ARG_USERINFO_TOKEN), token);
		}
	}

	@Subscriber(tag = "openActivity")
	void getopenActivity(String jsonStr) {
		try {
			JSONObject json = new JSONObject(jsonStr);
			if (json.getBoolean("IsSuccess")) {
				if (json.has("SuccessMessage")) {
					ToastUtil.showMessage(json.getString("SuccessMessage"));
				} else if (json.has("ErrorMessage")) {
					ToastUtil.showMessage(json.getString("ErrorMessage"));
				}
				// On success the page receives the raw JSON string through ActivityIsSuccess,
				// after any success or error message is shown.
				webView.callHandler("ActivityIsSuccess", jsonStr,
						new NoopCallbackAlt(this));
			} else {
				if (json.has("ErrorCode")) {
					// ErrorCode 0 shows the message and opens UserInfoActivity_, but only when
					// ErrorMessage exists. Code 1 reads ErrorMessage unconditionally, so a missing
					// key throws into the catch. Any other code uses a short tip.
					switch (json.getInt("ErrorCode")) {
					case 0:
						if (json.has("ErrorMessage")) {
							ToastUtil.showMessage(json.getString("ErrorMessage"));
							UserInfoActivity_.intentBuilder(this).start();
						}
						break;
					case 1:
						ToastUtil.showMessage(json.getString("ErrorMessage"));
						break;
					default:
						if (json.has("ErrorMessage")) {
							ToastUtil.showTip(json.getString("ErrorMessage"));
						}
						break;
					}

				} else {
					if (json.has("ErrorMessage")) {
						ToastUtil.showTip(json.getString("ErrorMessage"));
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Subscriber(tag = "com.jalsatix.share")
	void onShareResult(int result) {
		notifyShareResult(result);
	}

	/*
	 * 将分享结果回传给网页，-99 时不处理
	 */
	void notifyShareResult(int result) {
		// -99 sends nothing at all. Any other result is passed as its decimal string, so 3 becomes
		// "3".
		if (result == -99) {
			return;
		}
		webView.callHandler("setShareResult", result + "", new IgnoredCallBack(
				this));
		// Only result 0 also sends the device id. Any exception from DeviceInfo or callHandler is
		// swallowed, so the page just never receives it.
		if (result == 0) {
			try {
				webView.callHandler("androidShareResult",
						(new DeviceInfo(this)).getDeviceId(),
						new IgnoredCallBackFunction(this));
			} catch (Exception e) {
			}
		}

	}

	@Override
	protected void onDestroy() {
		// The web view's cache, form data, history and SSL choices are cleared while it still
		// exists, before the base class tears the activity down.
		webView.clearCache(true);
		webView.clearFormData();
		webView.clearHistory();
		webView.clearSslPreferences();
		webView.clearMatches();
		webView.clearDisappearingChildren();
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	void showSharePopup() {
		sharePopup.showAtLocation(webView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	public void notifyUserState(String isLogin) {
		// Null or empty input is replaced by "false", so the page always gets a literal "true" or
		// "false" style value rather than an empty string.
		if (TextUtils.isEmpty(isLogin)) {
			isLogin = "false";
		}
		webView.callHandler("callJsuserState", isLogin, new NoopCallback(this));
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, including a return from another activity. So any time currentUser
		// is still null, loginHelper.openCurrentPage is called again.
		if (AppConfig.currentUser == null) {
			loginHelper.openCurrentPage();
		}
	}
}
