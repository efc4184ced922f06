/*
 * Exercises the mall account screens, a UserInfoActivity_ opened on the page named by its flag
 * extra: log in and out, register with an SMS code, find a password and change it, each against a
 * backend started for the test. Static app state (the current user and the shared loading dialog)
 * is reset in setUp, because it outlives each Robolectric application. Every screen is started
 * through show and torn down by closeAll in tearDown, before the server stops. Results are checked
 * both in the app (toasts, preferences, started activities) and on the server through canLogIn,
 * which calls the sign-in endpoint without going through the app.
 */
package com.jalsatix.mall.mallactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brisarel.util.CommonUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.TestBackend;
import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.webapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Log in / log out, register, find password, modify password (mall UserInfoActivity_). */
@RunWith(RobolectricTestRunner.class)
public class MallAccountJobsTest {

	private BackendServer server;

	@Before
	public void setUp() {
		server = TestBackend.start();
		// The logged-in user is static, so without this reset an earlier test's login would carry
		// over.
		AppConfig.currentUser = null;
		CommonUtil.progressDialog = null; // the shared loading dialog outlives the test's application
	}

	@After
	public void tearDown() {
		// Screens are destroyed before the server stops, so none of them is still subscribed to
		// the shared event bus.
		closeAll();
		server.stop();
	}

	/**
	 * Controllers of every screen opened by show since the last closeAll.
	 */
	private static final List<ActivityController<?>> shown = new ArrayList<>();

	/** Starts a screen; closeAll ends it, so its subscribers leave the event bus that outlives the test. */
	static <T extends Activity> T show(Class<T> type, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(type, intent);
		shown.add(controller);
		return controller.setup().get();
	}

	static void closeAll() {
		for (ActivityController<?> c : shown)
			c.pause().stop().destroy();
		shown.clear();
	}

	/** Opens the mall UserInfoActivity_ on the page of this flag. */
	static UserInfoActivity_ open(String flag) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity_.class).putExtra("flag", flag);
		UserInfoActivity_ activity = show(UserInfoActivity_.class, intent);
		// The 0.8 s settle lets the page chosen by flag load before the caller types into it.
		TestBackend.settle(800);
		return activity;
	}

	/** Logs in through the mall login page; the session stays with the app's HTTP client. */
	static UserInfoActivity_ logIn(String phone, String password) {
		UserInfoActivity_ screen = open("login");
		((EditText) screen.findViewById(R.id.mylogin_username)).setText(phone);
		((EditText) screen.findViewById(R.id.mylogin_userwrod)).setText(password);
		screen.findViewById(R.id.bt_mylogin).performClick();
		// The caller checks the outcome, because a failed login returns the same open screen.
		TestBackend.settle(2000);
		return screen;
	}

	/** The server's own answer to a mall request (JSONP body). */
	static String ask(BackendServer server, String pathAndQuery) {
		try {
			// A plain HttpURLConnection separate from the app's client, so the answer does not
			// depend on any session the app holds.
			HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + pathAndQuery).openConnection();
			// An error status of 400 or above makes getInputStream throw; like any other I/O
			// failure it becomes an AssertionError.
			try (InputStream in = c.getInputStream()) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} catch (java.io.IOException e) {
			throw new AssertionError(e);
		}
	}

	static boolean canLogIn(BackendServer server, String phone, String password) {
		// The callback is sent empty and the JSONP body is only searched for the success flag, so
		// nothing is parsed; true means the server accepts this phone and password.
		return ask(server, "/wapapi/AdCheckSignIn?callback=&UserName=" + phone + "&Password=" + password).contains("\"IsSuccess\":true");
	}

	static void type(View root, int id, String text) {
		((EditText) root.findViewById(id)).setText(text);
	}

	static Button dialogButton(String text) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Only the latest dialog is searched, so a button in an earlier dialog is not found even
		// while that dialog is still shown.
		assertNotNull("no dialog shown", dialog);
		return findButton(dialog.getWindow().getDecorView(), text);
	}

	private static Button findButton(View view, String text) {
		// The label must match exactly, with no trimming, and visibility is not checked.
		if (view instanceof Button && text.equals(((Button) view).getText().toString()))
			return (Button) view;
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button b = findButton(((ViewGroup) view).getChildAt(i), text);
				if (b != null)
					return b;
			}
		}
		// Null when no button has the text; the caller then fails on performClick with a
		// NullPointerException.
		return null;
	}

	static String pref(String key) {
		return CommonUtils.getStringPref(RuntimeEnvironment.getApplication(), key);
	}

	@Test
	public void logInThenLogOutFromMore() {
		UserInfoActivity_ login = logIn("13800138000", "123456");
		assertNotNull(AppConfig.currentUser);
		// The name comes from the server's user record for this phone.
		assertEquals("xiaoming", AppConfig.currentUser.getCustomer().getName());
		assertEquals("13800138000", pref(RuntimeEnvironment.getApplication().getString(R.string.ARG_USERINFO_USERNAME)));
		assertTrue(CommonUtils.getBooleanPref(RuntimeEnvironment.getApplication(), "isUser"));
		// A successful login closes the login page.
		assertTrue(login.isFinishing());

		UserInfoActivity_ more = open("more");
		more.findViewById(R.id.exit).performClick();
		// Logging out asks first; the dialog's confirm button is found by its exact label.
		dialogButton("残忍退出").performClick();
		TestBackend.settle(1500);
		assertNull(AppConfig.currentUser);
		// After logout the stored user name reads back empty.
		assertEquals("", pref(RuntimeEnvironment.getApplication().getString(R.string.ARG_USERINFO_USERNAME)));
		assertTrue(more.isFinishing());
	}

	@Test
	public void wrongPasswordShowsTheServersError() {
		UserInfoActivity_ login = logIn("13800138000", "wrong");
		// The toast shows the message the server returned.
		assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
		assertNull(AppConfig.currentUser);
		assertFalse(login.isFinishing());
	}

	@Test
	public void serverOutOfReachClosesTheLoadingDialog() {
		// With the server stopped before login, the request cannot connect.
		server.stop();
		UserInfoActivity_ login = logIn("13800138000", "123456");
		// The loading dialog may have been dismissed or never created; either way none is left on
		// screen after the failed request.
		assertTrue(CommonUtil.progressDialog == null || !CommonUtil.progressDialog.isShowing());
		assertNull(AppConfig.currentUser);
		assertFalse(login.isFinishing());
	}

	@Test
	public void registerAMallAccount() {
		UserInfoActivity_ screen = open("register");
		type(screen.getWindow().getDecorView(), R.id.rg_num, "13700137000");
		screen.findViewById(R.id.bt_code).performClick();
		TestBackend.settle(1500);
		// The backend keeps the last code it sent to each phone, so the test reads it there and
		// receives no SMS.
		String code = server.lastSmsCode("13700137000");
		assertNotNull("no code sent", code);
		// Appending a digit makes a code the server rejects, and a rejected registration starts no
		// screen.
		type(screen.getWindow().getDecorView(), R.id.rg_code, code + "9");
		type(screen.getWindow().getDecorView(), R.id.rg_pwd, "secret7");
		screen.findViewById(R.id.bt_rg).performClick();
		TestBackend.settle(2000);
		assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		type(screen.getWindow().getDecorView(), R.id.rg_code, code);
		screen.findViewById(R.id.bt_rg).performClick();
		TestBackend.settle(2000);
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// A successful registration moves on to the fresh account screen.
		assertEquals(com.jalsatix.fresh.activity.UserInfoActivity_.class.getName(), next.getComponent().getClassName());
		// Checked on the server: the new account accepts the chosen password.
		assertTrue(canLogIn(server, "13700137000", "secret7"));

		screen.findViewById(R.id.tv_cs).performClick();
		// The agreement link opens a dialog whose WebView loads the protocol page bundled in the
		// app's assets.
		Dialog agreement = ShadowDialog.getLatestDialog();
		assertTrue(TestBackend.shownTexts(agreement.getWindow().getDecorView()).contains("鲜享汇会员协议"));
		assertEquals("file:///android_asset/protocol.html",
				shadowOf((android.webkit.WebView) agreement.findViewById(R.id.wv)).getLastLoadedUrl());
	}

	@Test
	public void findPasswordSetsANewOne() {
		UserInfoActivity_ screen = open("findpassword");
		// The find-password page is a fragment of the same activity; it is looked up by tag so
		// that its own fields are used.
		View find = screen.findFragmentByTag("findpassword").getView();
		type(find, R.id.rg_num, "13800138000");
		find.findViewById(R.id.bt_code).performClick();
		TestBackend.settle(1500);
		type(find, R.id.rg_code, server.lastSmsCode("13800138000"));
		find.findViewById(R.id.bt_commit).performClick();
		TestBackend.settle(2000);
		// A correct code switches the activity to the newpassword fragment.
		assertEquals("newpassword", screen.getCurrentTag());

		View reset = screen.findFragmentByTag("newpassword").getView();
		// The reset page reuses the ids rg_code and rg_num for the new password and its repeat, so
		// both get the same value.
		type(reset, R.id.rg_code, "newpass1");
		type(reset, R.id.rg_num, "newpass1");
		reset.findViewById(R.id.bt_commit).performClick();
		TestBackend.settle(2000);
		assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(com.jalsatix.fresh.activity.UserInfoActivity_.class.getName(), next.getComponent().getClassName());
		assertTrue(canLogIn(server, "13800138000", "newpass1"));
		// Once the reset is done the old password no longer works.
		assertFalse(canLogIn(server, "13800138000", "123456"));
	}

	@Test
	public void modifyPassword() {
		logIn("13800138000", "123456");
		// The stored password is set to the old one before the page opens; a successful change
		// leaves it empty.
		CommonUtils.putStringPref(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getString(R.string.ARG_USERINFO_PASSWORD), "123456");
		UserInfoActivity_ screen = open("mypassword");
		type(screen.getWindow().getDecorView(), R.id.tv_oldpwd, "123456");
		type(screen.getWindow().getDecorView(), R.id.tv_newpwd, "changed9");
		type(screen.getWindow().getDecorView(), R.id.tv_newpwd2, "changed9");
		screen.findViewById(R.id.sure_change).performClick();
		TestBackend.settle(2000);
		assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
		assertEquals("", pref(RuntimeEnvironment.getApplication().getString(R.string.ARG_USERINFO_PASSWORD)));
		assertTrue(canLogIn(server, "13800138000", "changed9"));
	}

	@Test
	public void modifyPasswordRefusesAWrongOldOrUnconfirmedNewOne() {
		logIn("13800138000", "123456");
		UserInfoActivity_ screen = open("mypassword");
		type(screen.getWindow().getDecorView(), R.id.tv_oldpwd, "123456");
		type(screen.getWindow().getDecorView(), R.id.tv_newpwd, "chan9");
		type(screen.getWindow().getDecorView(), R.id.tv_newpwd2, "chan9");
		screen.findViewById(R.id.sure_change).performClick();
		// A five-character password is refused straight away, with no settle, so the length rule
		// is checked before any request.
		assertEquals("密码不足6位", ShadowToast.getTextOfLatestToast());

		type(screen.getWindow().getDecorView(), R.id.tv_newpwd, "changed9");
		type(screen.getWindow().getDecorView(), R.id.tv_newpwd2, "changed8");
		screen.findViewById(R.id.sure_change).performClick();
		// New entries that differ, changed9 and changed8, are also refused without waiting for the
		// server.
		assertEquals("新密码输入不一致", ShadowToast.getTextOfLatestToast());

		type(screen.getWindow().getDecorView(), R.id.tv_oldpwd, "654321");
		type(screen.getWindow().getDecorView(), R.id.tv_newpwd2, "changed9");
		screen.findViewById(R.id.sure_change).performClick();
		TestBackend.settle(2000);
		// Only the wrong old password needs the server, so its toast appears after the settle.
		assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
		// None of the refused attempts changed the password on the server.
		assertTrue(canLogIn(server, "13800138000", "123456"));
	}
}
