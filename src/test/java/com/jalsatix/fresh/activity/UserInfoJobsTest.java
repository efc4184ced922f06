/*
 * Drives UserInfoActivity_ through login, phone binding, registration and password reset against
 * the test backend. Results are read from toasts, saved prefs, AppConfig.currentUser and the
 * screen's result code. open builds a screen for one category, passed as the "arg" extra, and
 * records its controller for teardown. view and type reach a field through the fragment shown
 * under a tag, and logIn fills and submits the login page, then waits. SMS codes come from the
 * backend through lastSmsCode, so a test that needs a valid code must first press the send button
 * for that number.
 */
package com.jalsatix.fresh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.brisarel.util.CommonUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.TestBackend;
import com.jalsatix.webapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Log in, bind a phone, register and reset the password on the fresh UserInfoActivity_. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoJobsTest {

	private BackendServer server;
	/** The screens a test opened; destroyed after it, so none stays on the event bus for the next test. */
	private final List<ActivityController<?>> screens = new ArrayList<>();

	@Before
	public void setUp() {
		server = TestBackend.start();
	}

	@After
	public void tearDown() {
		// Pausing, stopping and destroying in lifecycle order ends every screen, including one a
		// test replaced by opening another, before the backend stops.
		for (ActivityController<?> screen : screens)
			screen.pause().stop().destroy();
		server.stop();
	}

	private UserInfoActivity_ open(int category) {
		// The category goes in as the "arg" extra, the same key the user center uses to pick a
		// page.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity_.class).putExtra("arg", category);
		TestBackend.onTop(intent);
		ActivityController<UserInfoActivity_> screen = Robolectric.buildActivity(UserInfoActivity_.class, intent).setup();
		screens.add(screen);
		UserInfoActivity_ activity = screen.get();
		// The wait lets the first page's fragment attach before callers look it up by tag.
		TestBackend.settle(300);
		return activity;
	}

	/** A view of the page shown under the tag (the register and reset pages share their ids). */
	private static <T extends View> T view(UserInfoActivity_ activity, String tag, int id) {
		// Looking inside the tagged fragment's view avoids hitting the same id on another page; if
		// no fragment has that tag, the lookup throws.
		return activity.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(id);
	}

	private static void type(UserInfoActivity_ activity, String tag, int id, String text) {
		((EditText) view(activity, tag, id)).setText(text);
	}

	private static String pref(int key) {
		// The key is a string resource id, resolved to its text before the pref is read.
		return CommonUtils.getStringPref(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getString(key));
	}

	private UserInfoActivity_ logIn(String phone, String password) {
		UserInfoActivity_ activity = open(R.id.CATE_USERINFO_LOGIN);
		((EditText) activity.findViewById(R.id.et_login_phonenumber)).setText(phone);
		((EditText) activity.findViewById(R.id.et_login_password)).setText(password);
		activity.findViewById(R.id.btn_login_login).performClick();
		// The wait covers the login request and, for accounts that must bind a phone, the switch
		// to the bind page.
		TestBackend.settle(4000);
		return activity;
	}

	@Test
	public void logInWithPhoneAndPassword() {
		UserInfoActivity_ activity = logIn("13800138000", "123456");

		assertEquals("13800138000", pref(R.string.ARG_USERINFO_USERNAME));
		assertTrue(pref(R.string.ARG_USERINFO_TOKEN).length() > 0);
		assertTrue(CommonUtils.getBooleanPref(RuntimeEnvironment.getApplication(),
				RuntimeEnvironment.getApplication().getString(R.string.ARG_ISBIND)));
		assertEquals("xiaoming", AppConfig.currentUser.getCustomer().getName());
		assertEquals("欢迎登陆!", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
		// A successful login finishes the screen with result code 17, the same code the bind,
		// register and reset flows below end with.
		assertEquals(17, shadowOf(activity).getResultCode());
	}

	@Test
	public void wrongPasswordShowsTheErrorAndKeepsTheScreen() {
		UserInfoActivity_ activity = logIn("13800138000", "654321");

		assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
		// A failed login leaves the saved token empty.
		assertEquals("", pref(R.string.ARG_USERINFO_TOKEN));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void anEmptyFieldShakesAndNothingIsAsked() {
		UserInfoActivity_ activity = open(R.id.CATE_USERINFO_LOGIN);
		((EditText) activity.findViewById(R.id.et_login_phonenumber)).setText("13800138000");
		((EditText) activity.findViewById(R.id.et_login_password)).setText("");
		activity.findViewById(R.id.btn_login_login).performClick();
		// The animation is checked right after the click, with no settling, so the empty field is
		// flagged at once; the later wait with no toast shows that no request was answered.
		assertTrue(activity.findViewById(R.id.et_login_password).getAnimation() != null);
		TestBackend.settle(3000);
		assertNull(ShadowToast.getTextOfLatestToast());
		assertEquals("", pref(R.string.ARG_USERINFO_TOKEN));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void serverOutOfReachSaysTheNetworkIsDown() {
		// The backend is stopped before the login, so the request cannot reach it and the network
		// toast is shown instead.
		server.stop();
		UserInfoActivity_ activity = logIn("13800138000", "123456");

		assertEquals("网络在开小差，检查后再试吧", ShadowToast.getTextOfLatestToast());
		assertEquals("", pref(R.string.ARG_USERINFO_TOKEN));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void webAccountBindsAMobilePhone() {
		UserInfoActivity_ activity = logIn("weblily", "lily88");
		// An account name that is not a phone number leads to the bindPhone page instead of
		// closing the screen.
		assertEquals("bindPhone", activity.getCurrentTag());
		assertFalse(activity.isFinishing());

		type(activity, "bindPhone", R.id.et_bind_phone_phonenumber, "13600136000");
		view(activity, "bindPhone", R.id.btn_bind_phone_message).performClick();
		TestBackend.settle(2000);
		// Once the code has been sent, the send button is disabled.
		assertFalse(view(activity, "bindPhone", R.id.btn_bind_phone_message).isEnabled());
		// The typed code is the one the backend recorded for this number, so the bind succeeds.
		type(activity, "bindPhone", R.id.et_bind_phone_message, server.lastSmsCode("13600136000"));
		view(activity, "bindPhone", R.id.btn_bind_phone_bind).performClick();
		TestBackend.settle(3000);

		assertEquals("13600136000", pref(R.string.ARG_USERINFO_USERNAME));
		assertEquals(17, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void wrongBindCodeOrLeavingTheBindPageLogsOut() {
		UserInfoActivity_ activity = logIn("weblily", "lily88");
		type(activity, "bindPhone", R.id.et_bind_phone_phonenumber, "13600136000");
		type(activity, "bindPhone", R.id.et_bind_phone_message, "000000");
		view(activity, "bindPhone", R.id.btn_bind_phone_bind).performClick();
		TestBackend.settle(3000);
		assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
		// A wrong bind code ends the login: the saved token is cleared.
		assertEquals("", pref(R.string.ARG_USERINFO_TOKEN));

		// A second screen logs in again; both screens stay in the list until teardown.
		activity = logIn("weblily", "lily88");
		assertTrue(pref(R.string.ARG_USERINFO_TOKEN).length() > 0);
		// Leaving the bind page with back also clears the token and the current user, and closes
		// the screen.
		activity.onBackPressed();
		assertEquals("", pref(R.string.ARG_USERINFO_TOKEN));
		assertNull(AppConfig.currentUser);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void registerWithSmsCodeAndLogIn() {
		UserInfoActivity_ activity = open(R.id.CATE_USERINFO_REGISTER);
		type(activity, "register", R.id.et_register_phonenumber, "13700137000");
		view(activity, "register", R.id.btn_register_vcode).performClick();
		TestBackend.settle(2000);
		assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
		assertFalse(view(activity, "register", R.id.btn_register_vcode).isEnabled());

		type(activity, "register", R.id.et_register_vcode, "000000");
		type(activity, "register", R.id.et_register_password, "pass1");
		view(activity, "register", R.id.btn_register_register).performClick();
		// The five-letter password is rejected at once, with no wait, before anything is sent.
		assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());
		type(activity, "register", R.id.et_register_password, "pass123");
		view(activity, "register", R.id.btn_register_register).performClick();
		TestBackend.settle(3000);
		// A password long enough with the code 000000 still fails at the server, and no token is
		// saved.
		assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
		assertEquals("", pref(R.string.ARG_USERINFO_TOKEN));

		type(activity, "register", R.id.et_register_vcode, server.lastSmsCode("13700137000"));
		view(activity, "register", R.id.btn_register_register).performClick();
		// The register request is followed by a login, hence the longer wait and the welcome
		// toast.
		TestBackend.settle(5000);

		assertEquals("13700137000", pref(R.string.ARG_USERINFO_USERNAME));
		assertTrue(pref(R.string.ARG_USERINFO_TOKEN).length() > 0);
		assertEquals("欢迎登陆!", ShadowToast.getTextOfLatestToast());
		assertEquals(17, shadowOf(activity).getResultCode());
	}

	@Test
	public void resetForgottenPasswordThenLogInWithIt() {
		UserInfoActivity_ activity = open(R.id.CATE_USERINFO_LOGIN);
		// The navigation bar's right button opens the register page, and its left button goes back
		// to login.
		activity.getNaviBar().findViewWithTag("TAG_RIGHT").performClick();
		TestBackend.settle(300);
		assertEquals("register", activity.getCurrentTag());
		activity.getNaviBar().findViewWithTag("TAG_LEFT").performClick();
		TestBackend.settle(300);
		assertEquals("login", activity.getCurrentTag());
		activity.findViewById(R.id.tv_login_forgot).performClick();
		TestBackend.settle(300);
		assertEquals("resetpass", activity.getCurrentTag());

		// The reset page uses the register page's ids, so the tag "resetpass" is what picks its
		// fields.
		type(activity, "resetpass", R.id.et_register_phonenumber, "13900139000");
		view(activity, "resetpass", R.id.btn_register_vcode).performClick();
		TestBackend.settle(2000);
		type(activity, "resetpass", R.id.et_register_vcode, server.lastSmsCode("13900139000"));
		type(activity, "resetpass", R.id.et_register_password, "newpass1");
		view(activity, "resetpass", R.id.btn_register_register).performClick();
		TestBackend.settle(3000);
		assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
		// A successful reset returns to the login page, where the new password then logs in.
		assertEquals("login", activity.getCurrentTag());

		type(activity, "login", R.id.et_login_phonenumber, "13900139000");
		type(activity, "login", R.id.et_login_password, "newpass1");
		view(activity, "login", R.id.btn_login_login).performClick();
		TestBackend.settle(4000);
		assertEquals(17, shadowOf(activity).getResultCode());
	}
}
