/*
 * Drives the share flow and the web activity screen end to end against a test backend that is
 * started before each test. A share goes from a user-center or product button to ShareActivity_;
 * its sending makes the stubbed WXAPIFactory start WXEntryActivity with the answer code set for
 * the test. The helpers build both screens and read back the toast. The web tests fake page loads
 * through the screen's own WebViewClient and call native handlers by reflection on the registered
 * "AndroidBridge" object. They then check the JavaScript the screen evaluates back and the screens
 * it starts, and static state set here is cleared after each test.
 */
package com.jalsatix.fresh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import com.brisarel.util.CommonUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.client.MyApplication;
import com.jalsatix.client.TestBackend;
import com.jalsatix.client.activity.FadingActionBarActivity_;
import com.jalsatix.client.activity.ShareActivity_;
import com.jalsatix.fresh.db.entity.ShoppingCartProductNewPo;
import com.jalsatix.fresh.entity.SharePo;
import com.jalsatix.fresh.rpc.load.entity.ReAddressLocationSearchStorePo;
import com.jalsatix.mall.mallactivity.ProductDetailActivity_;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;
import com.jalsatix.webapp.R;
import com.jalsatix.webapp.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import backend.BackendServer;

/** Sharing to WeChat (the app, a web page) and the web activity page with its JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class ShareWebJobsTest {

	private BackendServer server;

	@Before
	public void startBackend() {
		server = TestBackend.start();
	}

	@After
	public void stopBackend() {
		server.stop();
		// AppConfig.currentUser, the searched store and the stubbed answer code are static, so
		// they outlive a test; resetting them gives the next test no user, no store and the cancel
		// answer that the web page test relies on as its default.
		AppConfig.currentUser = null;
		ImageDisplayOptions.lastSearchedStore = null;
		WXAPIFactory.setAnswerCode(BaseResp.ErrCode.ERR_USER_CANCEL);
	}

	/**
	 * Matches by the class's full name, the same string that started(String) compares with an
	 * explicit intent's component.
	 */
	static Intent started(Class<? extends Activity> expected) {
		return started(expected.getName());
	}

	/** The oldest screen of the expected class (or action) started since the last look (waiting for worker threads). */
	static Intent started(String expected) {
		// Every intent drained here is consumed, and those that do not match are dropped when the
		// method returns. Each call therefore only sees screens started after the previous look,
		// so calls must follow the order in which the test expects screens to open.
		List<Intent> intents = new ArrayList<>();
		for (int wait = 0; wait < 50; wait++) {
			// Each drained intent goes to the front of the list, which reverses the order the
			// shadow hands them back in; the first match in that list is returned.
			for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;)
				intents.add(0, i);
			for (Intent intent : intents)
				if (expected.equals(intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName()))
					return intent;
			// Up to 50 rounds of settle(100) give worker threads time to start the screen before
			// the test fails.
			TestBackend.settle(100);
		}
		throw new AssertionError("not started: " + expected + " in " + intents);
	}

	/** Shares through the share screen; WeChat answers by opening the app's entry activity. */
	static WXEntryActivity shareAndAnswer(Intent share) {
		// setup() takes the share screen through its start-up, which begins the sending; the
		// stubbed WeChat then starts WXEntryActivity carrying the code set with
		// WXAPIFactory.setAnswerCode.
		Activity sharing = Robolectric.buildActivity(ShareActivity_.class, share).setup().get();
		Intent answer = started(WXEntryActivity.class);
		for (int wait = 0; wait < 50 && !sharing.isFinishing(); wait++)
			TestBackend.settle(20); // the share thread closes the screen just after sending
		// Fails if 50 rounds of settle(20) pass without the share screen closing.
		assertTrue(sharing.isFinishing());
		// Building the entry activity from the answer intent is what lets it handle the result and
		// show its toast; the caller checks that toast and whether the entry screen finished.
		return Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
	}

	static void tapInPopup(int id) {
		// Only the most recent popup is checked, so this must follow the click that opened it;
		// tapping a popup that has already closed fails the assertion.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		popup.getContentView().findViewById(id).performClick();
	}

	@Test
	public void userCenterSharesTheAppToAWeChatChat() {
		// ERR_OK is set before anything shares, so the answer built in shareAndAnswer reports
		// success.
		WXAPIFactory.setAnswerCode(BaseResp.ErrCode.ERR_OK);
		MainTabActivity_ hub = Robolectric.buildActivity(MainTabActivity_.class).setup().get();
		// The wait lets the hub finish its first loads before any tab is clicked.
		TestBackend.settle(1000);
		hub.findViewById(R.id.rb_mainhost_usercenter).performClick();
		TestBackend.settle(500);
		hub.findViewById(R.id.rl_usercenter_share).performClick();
		tapInPopup(R.id.btn_pop_share_wx);
		// Tapping the WeChat button closes the popup before the share screen is started.
		assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
		Intent share = started(ShareActivity_.class);
		SharePo po = (SharePo) share.getSerializableExtra("dataSerializable");
		// A share from the user center carries shareType 3 and the app download URL, unlike the
		// product share below, which carries 2 and the product page.
		assertEquals(3, po.getShareType());
		assertEquals("http://m.freshshop.example/Customer/DownApp", po.getShareUrl());
		WXEntryActivity entry = shareAndAnswer(share);
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		assertTrue(entry.isFinishing());

		// A mall product shares its page to the timeline; WeChat refuses it.
		WXAPIFactory.setAnswerCode(BaseResp.ErrCode.ERR_AUTH_DENIED);
		Activity product = Robolectric.buildActivity(ProductDetailActivity_.class,
				new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity_.class).putExtra("id", "1001")).setup().get();
		// The longer wait lets the product detail load from the backend before its share button is
		// pressed.
		TestBackend.settle(2500);
		product.findViewById(R.id.mall_base_share).performClick();
		share = started(ShareActivity_.class);
		po = (SharePo) share.getSerializableExtra("dataSerializable");
		assertEquals(2, po.getShareType());
		assertEquals("http://m.shop.example/product/1001.html", po.getShareUrl());
		shareAndAnswer(share);
		// The denied answer code gives the failure toast rather than the success one.
		assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
	}

	/** The page calls a native handler through the bridge, as its JS does (window.AndroidBridge.send). */
	static void pageCalls(ShadowWebView page, String handler, String data, String callbackId) throws Exception {
		// The screen registers its bridge under this name; the bridge's class is only known at run
		// time, so send is found by reflection.
		Object bridge = page.getJavascriptInterface("AndroidBridge");
		Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
		// setAccessible lets invoke reach the public method even when the bridge's class itself is
		// not public.
		send.setAccessible(true);
		// An empty callbackId is passed for handlers whose reply the test does not read; a handler
		// that replies evaluates WebViewJavascriptBridge._reply with the same id.
		send.invoke(bridge, handler, data, callbackId);
		// Handlers that start screens, show toasts or call the backend finish on later turns, so
		// every call settles before the test looks.
		TestBackend.settle(300);
	}

	/** The web engine finishes loading the last URL asked for. */
	static void loaded(WebView view) {
		// The shadowed WebView loads nothing and calls no client by itself, so this calls the
		// screen's own WebViewClient with the last URL, as if loading began and ended.
		WebViewClient client = shadowOf(view).getWebViewClient();
		client.onPageStarted(view, shadowOf(view).getLastLoadedUrl(), null);
		client.onPageFinished(view, shadowOf(view).getLastLoadedUrl());
	}

	@Test
	public void webPageSignsInLoadsAndItsBridgeSharesAndHearsTheResult() throws Exception {
		android.app.Application app = RuntimeEnvironment.getApplication();
		// With a saved user name and password, the screen opens a sign-in URL built from both
		// prefs before the page named in the intent.
		CommonUtils.putStringPref(app, app.getString(R.string.ARG_USERINFO_USERNAME), "13800138000");
		CommonUtils.putStringPref(app, app.getString(R.string.ARG_USERINFO_PASSWORD), "123456");
		String pageUrl = server.baseUrl() + "/activity/summer.html";
		ActivityWebActivity_ web = Robolectric.buildActivity(ActivityWebActivity_.class,
				new Intent(app, ActivityWebActivity_.class).putExtra("data", pageUrl).putExtra("arg", R.id.CATE_WEB_TYPE_MALL))
				.setup().get();
		ShadowWebView page = shadowOf(web.webView);
		// The sign-in page first, then the page itself.
		assertEquals(AppConfig.websiteUrl + "/wapapi/AdCheckSignIn?&UserName=13800138000&Password=123456",
				page.getLastLoadedUrl());
		// Finishing the sign-in page is what makes the screen move on to the activity page; the
		// second loaded call finishes that page before the bridge is used.
		loaded(web.webView);
		assertEquals(pageUrl, page.getLastLoadedUrl());
		loaded(web.webView);

		pageCalls(page, "getVersionCode", null, "js_1");
		// The reply is evaluated as JavaScript carrying the callback id and the version code as a
		// quoted string.
		assertEquals("WebViewJavascriptBridge._reply(\"js_1\",\"1\");", page.getLastEvaluatedJavascript());

		// mwObj share (type 101, shareType 1): the share popup; "friends" shares to the timeline.
		pageCalls(page, "mwObj", "{\"type\":101,\"shareType\":1,\"shareTitle\":\"夏日鲜果节\","
				+ "\"shareContent\":\"满99减20\",\"shareUrl\":\"" + pageUrl + "\","
				+ "\"shareImageUrl\":\"" + server.baseUrl() + "/o2oimg/summer.png\"}", "");
		// The popup appears from the mwObj call itself; tapping "friends" starts the share screen
		// with shareType 2 and the page URL.
		tapInPopup(R.id.btn_pop_share_friends);
		Intent share = started(ShareActivity_.class);
		SharePo po = (SharePo) share.getSerializableExtra("dataSerializable");
		assertEquals(2, po.getShareType());
		assertEquals(pageUrl, po.getShareUrl());
		// WeChat answers "cancelled" (its default here); the page hears the result.
		shareAndAnswer(share);
		assertEquals("您取消了分享", ShadowToast.getTextOfLatestToast());
		// The default answer code left by stopBackend is the cancel code, which the page hears as
		// "-2" through the setShareResult call.
		assertTrue(page.getLastEvaluatedJavascript().startsWith("WebViewJavascriptBridge._call(\"setShareResult\",\"-2\","));
	}

	@Test
	public void bridgeHandlersAnswerThePageAndActForIt() throws Exception {
		android.app.Application app = RuntimeEnvironment.getApplication();
		CommonUtils.putStringPref(app, app.getString(R.string.ARG_USERINFO_USERNAME), "13800138000");
		ActivityWebActivity_ web = Robolectric.buildActivity(ActivityWebActivity_.class,
				new Intent(app, ActivityWebActivity_.class).putExtra("data", server.baseUrl() + "/activity/summer.html"))
				.setup().get();
		loaded(web.webView);
		loaded(web.webView);
		ShadowWebView page = shadowOf(web.webView);

		// getLoginNum replies with the saved user name.
		pageCalls(page, "getLoginNum", null, "js_1");
		assertEquals("WebViewJavascriptBridge._reply(\"js_1\",\"13800138000\");", page.getLastEvaluatedJavascript());
		pageCalls(page, "callPhone", "021-64000001", "");
		// callPhone starts ACTION_DIAL with the number as a tel: URI; started finds it by its
		// action.
		assertEquals("tel:021-64000001", started(Intent.ACTION_DIAL).getDataString());
		pageCalls(page, "goToShoppingCart", null, "");
		started(ShoppingCartActivity_.class);
		pageCalls(page, "getUmengChanel", null, "js_2");
		assertEquals("WebViewJavascriptBridge._reply(\"js_2\",\"freshshop\");", page.getLastEvaluatedJavascript());
		// The store the fresh part located, and the device's id.
		ReAddressLocationSearchStorePo store = new ReAddressLocationSearchStorePo();
		store.setId("S001");
		// The store id comes from the static lastSearchedStore, which stopBackend clears after the
		// test.
		ImageDisplayOptions.lastSearchedStore = store;
		pageCalls(page, "getStoreId", null, "js_3");
		assertEquals("WebViewJavascriptBridge._reply(\"js_3\",\"S001\");", page.getLastEvaluatedJavascript());
		// The phone-state permission is granted and the shadowed device id is set before
		// getDeviceNo is called, so the reply carries that id.
		shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
		pageCalls(page, "getDeviceNo", null, "js_4");
		assertEquals("WebViewJavascriptBridge._reply(\"js_4\",\"860000000000001\");", page.getLastEvaluatedJavascript());

		// mwObj 2 puts a fresh product into the local cart, 3 opens its detail.
		pageCalls(page, "mwObj", "{\"type\":2,\"shareType\":0,\"depotGoodsId\":\"S001-1003\",\"name\":\"香蕉\","
				+ "\"cuPrice\":6.5,\"productId\":\"1003\",\"imageUrl\":\"banana.png\"}", "");
		assertEquals("商品加入购物车成功", ShadowToast.getTextOfLatestToast());
		// Reads the stored cart back; a first row with quantity 1 shows the mwObj call added the
		// product exactly once.
		List<ShoppingCartProductNewPo> cart = ru.noties.storm.s.d(MyApplication.getStorm()).a(ShoppingCartProductNewPo.class);
		assertEquals("S001-1003", cart.get(0).getDepotGoodsId());
		assertEquals(1, cart.get(0).getQuantity());
		pageCalls(page, "mwObj", "{\"type\":3,\"shareType\":0,\"depotGoodsId\":\"S001-1003\",\"productId\":\"1003\",\"storeId\":\"S001\"}", "");
		// Type 3 opens FadingActionBarActivity_ with the depot goods id as its "data" extra.
		assertEquals("S001-1003", started(FadingActionBarActivity_.class).getStringExtra("data"));
		// 103 opens a mall product, 110 the mall cart, 106 the fresh user info.
		pageCalls(page, "mwObj", "{\"type\":103,\"shareType\":0,\"productId\":\"1001\"}", "");
		assertEquals("1001", started(ProductDetailActivity_.class).getStringExtra("id"));
		pageCalls(page, "mwObj", "{\"type\":110,\"shareType\":0}", "");
		assertEquals("购物车", started(ShopCityTabActivity_.class).getStringExtra("arg"));
		pageCalls(page, "mwObj", "{\"type\":106,\"shareType\":0}", "");
		started(UserInfoActivity_.class);

		// mwObj 102: the page adds a mall product to the cart; the server's cart answers with its count and total.
		pageCalls(page, "mwObj", "{\"type\":102,\"shareType\":0,\"shareTitle\":\"baogang\",\"productId\":\"1001\"}", "");
		// The extra wait covers the cart request to the server before its dialog shows.
		TestBackend.settle(2000);
		Dialog added = ShadowDialog.getLatestDialog();
		assertTrue(added.isShowing());
		List<String> texts = TestBackend.shownTexts(added.getWindow().getDecorView());
		assertTrue(texts.toString(), texts.contains("已成功加入购物车"));
		// The cart count from the server's answer is saved as the pref under carInNumKey.
		assertEquals("1", CommonUtils.getStringPref(app, AppConfig.carInNumKey));

		// The page signs a user in: in the fresh part (baogangActivity), then in the mall (mwObj 107), and hears it.
		pageCalls(page, "baogangActivity", "13900139000-abcdef", "");
		TestBackend.settle(2000);
		// The part of the data before the dash ends up as the saved user name, and a non-empty
		// token is saved with it.
		assertEquals("13900139000", CommonUtils.getStringPref(app, app.getString(R.string.ARG_USERINFO_USERNAME)));
		assertFalse(CommonUtils.getStringPref(app, app.getString(R.string.ARG_USERINFO_TOKEN)).isEmpty());
		pageCalls(page, "mwObj", "{\"type\":107,\"shareType\":0,\"shareContent\":\"13900139000\"}", "");
		TestBackend.settle(2000);
		// Type 107 signs in to the mall with the phone given in shareContent, sets
		// AppConfig.currentUser, and tells the page through callJsuserState.
		assertTrue(AppConfig.currentUser.isIsSuccess());
		assertTrue(page.getLastEvaluatedJavascript().startsWith("WebViewJavascriptBridge._call(\"callJsuserState\",\"true\","));

		// mwObj 108 closes the page.
		pageCalls(page, "mwObj", "{\"type\":108,\"shareType\":0}", "");
		assertTrue(web.isFinishing());
	}
}
