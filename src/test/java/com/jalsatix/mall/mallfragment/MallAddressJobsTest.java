/*
 * Robolectric tests that drive the mall address page against a local backend, which each test
 * starts with its own starting data and stops afterwards. Every test signs in through login, opens
 * the page with open, acts on its views, calls TestBackend.settle so replies arrive, and then
 * reads the result through rows. Reopening the page with open reads the list from the server
 * again, so it checks what the server keeps as well as what the screen shows. The checkout and
 * order tests use login, open, texts and shown too.
 */
package com.jalsatix.mall.mallfragment;

import static com.jalsatix.client.TestBackend.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalsatix.client.TestBackend;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;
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

import java.util.List;

import backend.BackendServer;

/**
 * The mall address list (user center "my_address" = UserInfoActivity_ flag myaddress): add, edit, set the
 * default, delete. Its static helpers (mall sign-in through the fresh login, opening a mall user page) serve the
 * other mall job tests of this package.
 */
@RunWith(RobolectricTestRunner.class)
public class MallAddressJobsTest {

	private BackendServer server;

	@Before
	public void setUp() {
		// Each test gets a new server, so addresses added here are gone in the next test, and the
		// first user again starts with the single default address 小明.
		server = TestBackend.start();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** Signs in as the user does before any mall account page: the fresh login screen. */
	static void login(String phone, String password) {
		// This is the fresh package's UserInfoActivity_, not the mall one imported above. setup()
		// runs create, start and resume so the login fields exist before they are filled.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.jalsatix.fresh.activity.UserInfoActivity_.class);
		Activity login = Robolectric.buildActivity(com.jalsatix.fresh.activity.UserInfoActivity_.class, intent).setup().get();
		TestBackend.settle(500);
		((EditText) login.findViewById(R.id.et_login_phonenumber)).setText(phone);
		((EditText) login.findViewById(R.id.et_login_password)).setText(password);
		login.findViewById(R.id.btn_login_login).performClick();
		// The longer wait lets the sign-in reply arrive. MallCheckoutJobsTest.call later reads the
		// token pref that the sign-in stores.
		TestBackend.settle(3000);
	}

	/** The mall UserInfoActivity_ on the page the flag names, with its first replies in. */
	static Activity open(String flag) {
		// The "flag" extra chooses the page: "myaddress" and "order" here, and others in the
		// checkout tests.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity_.class).putExtra("flag", flag);
		Activity screen = Robolectric.buildActivity(UserInfoActivity_.class, intent).setup().get();
		TestBackend.settle(2500);
		return screen;
	}

	static List<String> texts(Activity screen) {
		// Reads the whole window. shown reads only the subtree it is given.
		return TestBackend.shownTexts(screen.getWindow().getDecorView());
	}

	static List<String> shown(View root) {
		return TestBackend.shownTexts(root);
	}

	/** The rows of the address list: receiver name and whether the row shows as the default. */
	static String rows(Activity screen) {
		StringBuilder rows = new StringBuilder();
		ListView list = screen.findViewById(R.id.lv_address);
		// Only rows currently attached to the ListView count, not every adapter item. For example,
		// a default 小明 followed by 小红 reads "小明* 小红", and an empty list reads "".
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			rows.append(((TextView) row.findViewById(R.id.tv_reciver)).getText())
					.append(((CheckBox) row.findViewById(R.id.cb_address)).isChecked() ? "*" : "").append(' ');
		}
		// trim removes the space left after the last row.
		return rows.toString().trim();
	}

	/** A receiver phone that is no mobile number is refused before anything is sent. */
	@Test
	public void addRefusesBadPhone() {
		// This user starts with no address, so the check at the end expects an empty list.
		login("13900139000", "abcdef");
		Activity screen = open("myaddress");
		viewWithText(screen.getWindow().getDecorView(), "添加").performClick();
		TestBackend.settle(500);
		((Spinner) screen.findViewById(R.id.sp_city)).setSelection(1);
		// Picking a city loads its districts, so the wait lets them arrive before the form is
		// filled.
		TestBackend.settle(2500);
		((EditText) screen.findViewById(R.id.et_reciever)).setText("小红");
		((EditText) screen.findViewById(R.id.et_number)).setText("12345678901");
		((EditText) screen.findViewById(R.id.et_address)).setText("世纪大道1号");
		screen.findViewById(R.id.save_address).performClick();
		TestBackend.settle(1500);
		assertEquals("手机格式错误", ShadowToast.getTextOfLatestToast());
		// Reopening the page shows no rows, which proves nothing reached the server.
		assertEquals("", rows(open("myaddress")));
	}

	@Test
	public void addEditDefaultDelete() {
		login("13800138000", "123456");
		Activity screen = open("myaddress");
		assertEquals("小明*", rows(screen));

		// add: city, then one of the districts the server gives for it
		viewWithText(screen.getWindow().getDecorView(), "添加").performClick();
		TestBackend.settle(500);
		((Spinner) screen.findViewById(R.id.sp_city)).setSelection(1);
		TestBackend.settle(2500);
		((Spinner) screen.findViewById(R.id.sp_regions)).setSelection(1);
		((EditText) screen.findViewById(R.id.et_reciever)).setText("小红");
		((EditText) screen.findViewById(R.id.et_number)).setText("13900139000");
		((EditText) screen.findViewById(R.id.et_address)).setText("世纪大道1号");
		screen.findViewById(R.id.save_address).performClick();
		TestBackend.settle(2500);
		// The new address is added after the old one and is not the default.
		assertEquals("小明* 小红", rows(screen));
		assertTrue(texts(screen).contains("浦东新区"));

		// edit the new one
		ListView list = screen.findViewById(R.id.lv_address);
		list.getChildAt(1).findViewById(R.id.bt_editaddress).performClick();
		TestBackend.settle(2500);
		// The edit form is filled from the saved address, district spinner included.
		assertEquals("世纪大道1号", ((EditText) screen.findViewById(R.id.et_address)).getText().toString());
		assertEquals("浦东新区", ((Spinner) screen.findViewById(R.id.sp_regions)).getSelectedItem());
		((EditText) screen.findViewById(R.id.et_reciever)).setText("小红红");
		screen.findViewById(R.id.save_address).performClick();
		TestBackend.settle(2500);
		assertEquals("小明* 小红红", rows(screen));

		// tap it: it becomes the default and the page closes
		list.performItemClick(list.getChildAt(1), 1, 1);
		TestBackend.settle(2500);
		assertTrue(screen.isFinishing());
		screen = open("myaddress");
		assertEquals("小明 小红红*", rows(screen));

		// swipe the first row, its delete item, confirm
		list = screen.findViewById(R.id.lv_address);
		View row = list.getChildAt(0);
		// A drag from x 300 to x 50 across the row's vertical middle, as down, move and up events
		// 100 apart in time, opens the row's swipe menu.
		long t = SystemClock.uptimeMillis();
		float y = row.getTop() + row.getHeight() / 2f;
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 200, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 50, y, 0));
		TestBackend.settle(300);
		((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(1)).getChildAt(0).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes).performClick();
		TestBackend.settle(2500);
		assertEquals("小红红*", rows(screen));
		// The list changes in place, and a reopened page shows the server agrees.
		assertEquals("小红红*", rows(open("myaddress")));
	}
}
