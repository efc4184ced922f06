/*
 * Checks the user center tab of MainTabActivity_ and the ContentActivity_ screens its rows open,
 * against the test backend. Each userCenter call builds a new hub, so it shows the login state
 * saved at that moment. logIn saves that state by calling the backend's login directly and writing
 * the prefs, without going through any screen. Rows that open content screens go through open,
 * which builds the ContentActivity_ from the intent the hub started; other clicks are checked
 * through nextStarted, which takes one started intent at a time.
 */
package com.jalsatix.fresh.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brisarel.util.CommonUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.TestBackend;
import com.jalsatix.fresh.activity.ActivityWebActivity_;
import com.jalsatix.fresh.activity.ContentActivity_;
import com.jalsatix.fresh.activity.MainTabActivity_;
import com.jalsatix.fresh.activity.ShoppingCartActivity_;
import com.jalsatix.fresh.activity.UserInfoActivity_;
import com.jalsatix.webapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Settings, feedback, help, the fresh user center, each from the user center tab of the fresh hub. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterJobsTest {

	private static final String PHONE = "13800138000";
	private BackendServer server;
	private Application app;

	@Before
	public void setUp() {
		server = TestBackend.start();
		app = RuntimeEnvironment.getApplication();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void userCenterShowsThePhoneOnceLoggedInAndRoutesByLogin() {
		// Before logging in, the header shows the login text, and both the login header and the
		// orders row open the login screen.
		Activity hub = userCenter();
		assertTrue(texts(hub).contains("登录"));
		click(hub.findViewById(R.id.tv_usercenter_head_login));
		assertEquals(UserInfoActivity_.class.getName(), nextStarted().getComponent().getClassName());
		click(hub.findViewById(R.id.rl_usercenter_order));
		assertEquals(UserInfoActivity_.class.getName(), nextStarted().getComponent().getClassName());
		click(hub.findViewById(R.id.tv_usercenter_head_register));
		// The register header opens the same screen with the register category as its "arg".
		assertEquals(R.id.CATE_USERINFO_REGISTER, nextStarted().getIntExtra("arg", 0));

		logIn();
		// A new hub is needed after logIn, since the old one was built before the prefs changed.
		hub = userCenter();
		assertTrue(texts(hub).contains(PHONE));
		assertFalse(texts(hub).contains("登录"));
		click(hub.findViewById(R.id.rl_usercenter_order));
		assertEquals(R.id.CATE_USERCENTER_ORDER, nextStarted().getIntExtra("arg", 0));
		click(hub.findViewById(R.id.rl_usercenter_address));
		assertEquals(R.id.CATE_USERCENTER_ADDRESS, nextStarted().getIntExtra("arg", 0));
		click(hub.findViewById(R.id.rl_usercenter_coupons));
		assertEquals(R.id.CATE_USERCENTER_COUPONS, nextStarted().getIntExtra("arg", 0));
	}

	@Test
	public void settingsClearTheCacheShowAboutAndLogOut() throws Exception {
		logIn();
		// an open cart closes on the logout event
		Activity cart = Robolectric.buildActivity(ShoppingCartActivity_.class).setup().get();
		ContentActivity_ settings = open(userCenter(), R.id.rl_usercenter_setting);
		assertEquals("setting", settings.getCurrentTag());

		// A file made in the cache dir shows that clearing the cache deletes files there.
		File cached = new File(app.getCacheDir(), "img.tmp");
		assertTrue(cached.createNewFile());
		click(row(settings, "清除缓存"));
		confirm();
		assertFalse(cached.exists());
		assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());

		click(row(settings, "关于我们"));
		assertEquals("about", settings.getCurrentTag());
		assertTrue(texts(settings).contains("版本号：1.0"));
		assertTrue(texts(settings).toString(), texts(settings).contains("渠道号:freshshop"));
		// Back from the about page returns to the settings page within the same screen.
		settings.onBackPressed();
		TestBackend.settle(200);
		assertEquals("setting", settings.getCurrentTag());

		click(row(settings, "退出登录"));
		confirm();
		// Logging out closes both settings and the cart, empties the token and user name, and
		// clears the bind flag and the current user; a new hub then shows the login text again.
		assertTrue(settings.isFinishing());
		assertTrue(cart.isFinishing());
		assertEquals("", CommonUtils.getStringPref(app, app.getString(R.string.ARG_USERINFO_TOKEN)));
		assertEquals("", CommonUtils.getStringPref(app, app.getString(R.string.ARG_USERINFO_USERNAME)));
		assertFalse(CommonUtils.getBooleanPref(app, app.getString(R.string.ARG_ISBIND)));
		assertNull(AppConfig.currentUser);
		assertTrue(texts(userCenter()).contains("登录"));
	}

	@Test
	public void feedbackIsSentAndTheScreenGoesBack() throws Exception {
		logIn();
		// The saved token is replaced with one the server does not accept, so the first submit
		// fails with the timeout toast and the page stays.
		CommonUtils.putStringPref(app, app.getString(R.string.ARG_USERINFO_TOKEN), "expired");
		ContentActivity_ settings = open(userCenter(), R.id.rl_usercenter_setting);
		click(row(settings, "意见反馈"));
		assertEquals("feedback", settings.getCurrentTag());
		EditText input = settings.findViewById(R.id.et_feedback);

		// The empty and too-long checks toast at once, so a plain click is enough; 251 characters
		// is over the limit.
		click(naviRight(settings));
		assertEquals("请先输入宝贵的意见", ShadowToast.getTextOfLatestToast());
		input.setText("好".repeat(251));
		click(naviRight(settings));
		assertEquals("文字超出限制，请删除部分文字", ShadowToast.getTextOfLatestToast());

		input.setText("配送很快");
		// submit waits until the server's answer shows a toast.
		submit(settings);
		assertEquals("登录超时，请重新登录", ShadowToast.getTextOfLatestToast());
		assertEquals("feedback", settings.getCurrentTag());
		// The rejected request stored no feedback.
		assertTrue(server.feedbackTexts().isEmpty());

		// A fresh login saves a valid token, and the same feedback page is submitted again with
		// its text still typed.
		logIn();
		submit(settings);
		assertEquals("吐槽成功", ShadowToast.getTextOfLatestToast());
		assertEquals("", input.getText().toString());
		assertEquals("setting", settings.getCurrentTag());
		// A success clears the input, returns to settings, and leaves exactly one text at the
		// server.
		assertEquals(List.of("配送很快"), server.feedbackTexts());
	}

	@Test
	public void helpOpensThePagesAndPhonesCustomerService() {
		ContentActivity_ help = open(userCenter(), R.id.rl_usercenter_help);
		assertEquals("help", help.getCurrentTag());

		click(help.findViewById(R.id.all_taken_desc));
		Intent page = nextStarted();
		assertEquals(ActivityWebActivity_.class.getName(), page.getComponent().getClassName());
		// Each help row opens ActivityWebActivity_ with its page URL in the "data" extra.
		assertEquals("http://app.example/storesClient/views/app/help-freight.html", page.getStringExtra("data"));

		click(help.findViewById(R.id.all_sell_desc));
		assertEquals("http://app.example/storesClient/views/app/help-reGood.html", nextStarted().getStringExtra("data"));
		click(help.findViewById(R.id.all_coupon_desc));
		assertEquals("http://app.example/storesClient/views/app/help-coupon.html", nextStarted().getStringExtra("data"));

		click(help.findViewById(R.id.all_tell));
		Intent call = nextStarted();
		// Customer service is phoned with ACTION_CALL, not the dial action the bridge's callPhone
		// uses.
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:4001234567", call.getDataString());

		click(help.findViewById(R.id.all_feedback));
		// The feedback row switches the help screen to the feedback page in place.
		assertEquals("feedback", help.getCurrentTag());
	}

	// ------------------------------------------------------------------ helpers

	/** Starts the fresh hub and shows its user center tab. */
	private static Activity userCenter() {
		Activity hub = Robolectric.buildActivity(MainTabActivity_.class).setup().get();
		click(hub.findViewById(R.id.rb_mainhost_usercenter));
		return hub;
	}

	/** Clicks a row of the user center and starts the content screen it asks for. */
	private static ContentActivity_ open(Activity hub, int row) {
		// The row's click must start a screen; nextStarted takes that intent and a
		// ContentActivity_ is built from it.
		hub.findViewById(row).performClick();
		ContentActivity_ screen = Robolectric.buildActivity(ContentActivity_.class, nextStarted()).setup().get();
		TestBackend.settle(300);
		return screen;
	}

	private static void click(View view) {
		view.performClick();
		// Every click settles, so any screen or toast it causes is there when the next line looks.
		TestBackend.settle(200);
	}

	private static Intent nextStarted() {
		// Takes one intent per call; a test that expects several started screens calls this once
		// for each.
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (next == null)
			throw new AssertionError("no screen started");
		return next;
	}

	private static void confirm() {
		// Presses the positive button of the latest dialog, so it must follow the click that
		// opened that dialog.
		click(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
	}

	/** Sends the feedback and waits for the server's answer, which a toast reports. */
	private static void submit(ContentActivity_ feedback) {
		// Clearing toasts first makes any toast after this point count as the answer; the loop
		// polls in steps of 250 up to 15000, which is 60 rounds.
		ShadowToast.reset();
		click(naviRight(feedback));
		for (int waited = 0; waited < 15000 && ShadowToast.getLatestToast() == null; waited += 250)
			TestBackend.settle(250);
	}

	/** The shown row of a screen whose label is the given text. */
	private static View row(Activity screen, String label) {
		ArrayList<View> found = new ArrayList<>();
		// The filter drops hidden views and any view whose text is not exactly the label, and the
		// assert then requires exactly one to remain.
		screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
		found.removeIf(v -> !v.isShown() || !label.equals(((TextView) v).getText().toString()));
		assertEquals(label, 1, found.size());
		return found.get(0);
	}

	private static View naviRight(ContentActivity_ screen) {
		return screen.getNaviBar().findViewWithTag("TAG_RIGHT");
	}

	private static List<String> texts(Activity screen) {
		return TestBackend.shownTexts(screen.getWindow().getDecorView());
	}

	/** Logs in with the server and keeps what the fresh login keeps: token, phone and the bind flag. */
	private void logIn() {
		try {
			// Posts a JSON body with the phone and password to the backend's login, then reads
			// result.success.token from the reply.
			HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/users/login").openConnection();
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "application/json");
			try (OutputStream out = c.getOutputStream()) {
				out.write(("{\"content\":{\"userPhone\":\"" + PHONE + "\",\"password\":\"123456\"}}").getBytes(StandardCharsets.UTF_8));
			}
			JsonObject reply = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
			String token = reply.getAsJsonObject("result").getAsJsonObject("success").get("token").getAsString();
			CommonUtils.putStringPref(app, app.getString(R.string.ARG_USERINFO_TOKEN), token);
			CommonUtils.putStringPref(app, app.getString(R.string.ARG_USERINFO_USERNAME), PHONE);
			// The token, phone and bind flag are the prefs these tests read back as a logged-in
			// state.
			CommonUtils.putBooleanPref(app, app.getString(R.string.ARG_ISBIND), true);
		} catch (java.io.IOException e) {
			// An IOException fails the test instead of having to be declared by every caller.
			throw new AssertionError(e);
		}
	}
}
