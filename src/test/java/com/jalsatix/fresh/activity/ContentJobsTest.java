/*
 * Drives ContentActivity_ under Robolectric against a backend started for each test. Each test
 * logs in through the same HTTP API the app uses and seeds server data with direct posts. It then
 * opens a screen by category id and checks what the screen shows and which activity it starts. The
 * login token is kept in two places: in the token field for direct posts, and in the app's
 * preferences, so the screen and the test act as the same user. Every opened screen goes into
 * screens so that tearDown can take it down before stopping the server. After each action that
 * starts loading, TestBackend.settle runs with a time budget before the test asserts.
 */
package com.jalsatix.fresh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brisarel.util.CommonUtils;
import com.brisarel.views.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jalsatix.client.TestBackend;
import com.jalsatix.webapp.R;
import com.tencent.map.geolocation.TencentLocationManager;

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

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Orders, delivery addresses and coupons, the user-center pages of the fresh ContentActivity_. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {

	/**
	 * Started in setUp and stopped in tearDown; post builds every request URL from its baseUrl.
	 */
	private BackendServer server;
	/** The screens a test opened; destroyed after it, so none stays on the event bus for the next test. */
	private final List<ActivityController<?>> screens = new ArrayList<>();
	/**
	 * Set only by logIn. In a test that never logs in it stays null, and submitOrder and addresses
	 * would then embed the text null in their JSON.
	 */
	private String token;

	@Before
	public void setUp() {
		server = TestBackend.start();
	}

	@After
	public void tearDown() {
		// Each controller is walked down through pause, stop and destroy, the reverse of the
		// create-to-resume path that setup took it through.
		for (ActivityController<?> screen : screens)
			screen.pause().stop().destroy();
		// The server goes down last, after every screen that could still call it has been
		// destroyed.
		server.stop();
	}

	/** Posts {"content": content} to the fresh API and returns result.success. */
	private JsonElement post(String path, String content) {
		// Any I/O failure becomes an AssertionError carrying the cause, so the calling test fails
		// there. This includes an HTTP error status, which makes getInputStream throw.
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			try (OutputStream out = c.getOutputStream()) {
				// content is spliced in raw, so callers must pass valid JSON text with its strings
				// already quoted; e.g. content {"token":"t"} gives the body
				// {"content":{"token":"t"}}.
				out.write(("{\"content\":" + content + "}").getBytes(StandardCharsets.UTF_8));
			}
			try (InputStream in = c.getInputStream()) {
				// Reads the whole reply as UTF-8 and descends into result, then success. A reply
				// without a result object throws NullPointerException here, and a missing success
				// member returns null to the caller.
				return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
						.getAsJsonObject("result").get("success");
			}
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

	/** Logs the user in on the server and keeps the login where the app keeps it. */
	private void logIn(String phone, String password) {
		// success must be an object holding token. The phone and password go into the JSON
		// unescaped, so they must not contain quotes.
		token = post("/users/login", "{\"userPhone\":\"" + phone + "\",\"password\":\"" + password + "\"}").getAsJsonObject().get("token").getAsString();
		// The screens opened afterwards act as this user through these two preference keys;
		// expiredLoginAsksToLogInAgain writes the same keys directly with a token the server
		// rejects.
		CommonUtils.putStringPref(RuntimeEnvironment.getApplication(),
				RuntimeEnvironment.getApplication().getString(R.string.ARG_USERINFO_USERNAME), phone);
		CommonUtils.putStringPref(RuntimeEnvironment.getApplication(),
				RuntimeEnvironment.getApplication().getString(R.string.ARG_USERINFO_TOKEN), token);
	}

	private ContentActivity_ open(int category) {
		// The category travels as the int extra arg. This is the same extra the order list sets
		// when it starts the detail page.
		return open(new Intent(RuntimeEnvironment.getApplication(), ContentActivity_.class).putExtra("arg", category));
	}

	private ContentActivity_ open(Intent intent) {
		// TestBackend.onTop is handed the intent before the screen is built. setup then takes the
		// activity through create, start and resume.
		TestBackend.onTop(intent);
		ActivityController<ContentActivity_> screen = Robolectric.buildActivity(ContentActivity_.class, intent).setup();
		// The controller is recorded before settling, so tearDown still destroys it if a later
		// assertion fails.
		screens.add(screen);
		ContentActivity_ activity = screen.get();
		// Lets the loading started by the new screen finish before callers read its texts.
		TestBackend.settle(3000);
		return activity;
	}

	private static List<String> texts(Activity activity) {
		return TestBackend.shownTexts(activity.getWindow().getDecorView());
	}

	private static void clickNaviRight(ContentActivity_ activity) {
		// The right button of the navigation bar is found by the tag TAG_RIGHT. In these tests it
		// adds or saves an address, cancels an order, or opens the coupon description.
		activity.getNaviBar().findViewWithTag("TAG_RIGHT").performClick();
		TestBackend.settle(500);
	}

	/** Presses OK on the dialog shown last and returns its message. */
	private static String confirmDialog() {
		// Takes whichever dialog Robolectric saw last, so the caller must trigger the dialog just
		// before this. A missing dialog, or one without R.id.message, throws.
		Dialog dialog = ShadowDialog.getLatestDialog();
		String message = ((TextView) dialog.findViewById(R.id.message)).getText().toString();
		// The message is read before the click, because the click may dismiss the dialog.
		dialog.findViewById(R.id.positiveButton).performClick();
		return message;
	}

	/**
	 * Throws ClassCastException if the view with that id is not an EditText, and
	 * NullPointerException if root holds no view with that id.
	 */
	private static void type(View root, int id, String text) {
		((EditText) root.findViewById(id)).setText(text);
	}

	@Test
	public void viewOrdersAndCancelOne() {
		logIn("13800138000", "123456");
		// Eleven orders are placed: this oldest one, nine more of the same product, then sn. The
		// list shows ten per page with sn on the first page, so first appears only once the second
		// page loads (10 + 1 = 11 rows).
		String first = submitOrder("S001-1007", 1);
		for (int i = 0; i < 9; i++)
			submitOrder("S001-1007", 1);
		String sn = submitOrder("S001-1001", 2);

		ContentActivity_ list = open(R.id.CATE_USERCENTER_ORDER);
		assertTrue(texts(list).toString(), texts(list).contains(sn));
		assertTrue(texts(list).contains("待配送"));
		// findViewById returns the first match in the window, which is the top row; next then
		// carries sn, so that row is the newest order.
		list.findViewById(R.id.btn_lv_item_order_product_nums).performClick();
		// getNextStartedActivity takes the intent off Robolectric's queue, so it can be read only
		// once; next is kept and reused to open the detail page.
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(R.id.CATE_ORDER_DETAIL, next.getIntExtra("arg", 0));
		assertEquals(sn, next.getStringExtra("data"));

		// the list shows ten orders a page; scrolling to its end loads the next page, then says all are loaded
		ListView orders = list.findViewById(R.id.lv_order);
		assertEquals(10, orders.getAdapter().getCount());
		swipeUp(list.findViewById(R.id.ptrl_order));
		assertEquals(11, orders.getAdapter().getCount());
		assertTrue(texts(list).contains(first));
		// A third page has no rows left, so the toast appears and the count stays at 11.
		swipeUp(list.findViewById(R.id.ptrl_order));
		assertEquals("已加载全部", ShadowToast.getTextOfLatestToast());
		assertEquals(11, orders.getAdapter().getCount());

		// Opening the same intent the row started means the detail page receives sn in data.
		ContentActivity_ detail = open(next);
		List<String> shown = texts(detail);
		// sn was two of S001-1001, so there is one product line with x2 and a total of 25.60,
		// which is 2 × 12.8, the unit price the search test sees for that product.
		assertTrue(shown.toString(), shown.contains("共1件商品"));
		assertTrue(shown.contains("红富士苹果"));
		assertTrue(shown.contains("x2"));
		assertTrue(shown.contains("￥25.60"));
		// a self-pickup order is taken at its store's address
		assertTrue(shown.containsAll(List.of("上海市 徐汇区漕溪北路100号弄/号  漕溪北路100号", "鲜果铺徐汇店 021-64000001",
				"门店自提", "2026-12-15 10:00 ~ 11:00", "+0.00", "-0.00")));
		// a cash order offers no WeChat pay
		assertTrue(!detail.findViewById(R.id.btn_order_detail_pay).isShown());

		// Cancelling asks for confirmation first. The second dialog reports the server's reply,
		// and the status and the hidden right button are checked only after both dialogs are
		// accepted.
		clickNaviRight(detail);
		assertEquals("确定要取消订单吗？", confirmDialog());
		TestBackend.settle(3000);
		assertEquals("取消订单成功", confirmDialog());
		TestBackend.settle(3000);
		assertTrue(texts(detail).contains("已取消"));
		assertEquals(View.GONE, detail.getNaviBar().findViewWithTag("TAG_RIGHT").getVisibility());
	}

	/** Submits a self-pickup order of the product on the server and returns its number. */
	private String submitOrder(String depotGoodsId, int quantity) {
		// Every order is a cash, self-pickup order at store S001 for a fixed day and time slot,
		// which the detail page shows back. The phone is fixed, so only the matching login can
		// place it.
		return post("/order/submitOrder", "{\"token\":\"" + token + "\",\"userPhone\":\"13800138000\",\"storesId\":\"S001\","
				+ "\"shiType\":\"DELIVERY_SELF\",\"payType\":\"PAY_OFFLINE_CASH\",\"receiveDay\":\"2026-12-15\",\"receiveTime\":\"10:00 ~ 11:00\","
				+ "\"orderProdDto\":[{\"depotGoodsId\":\"" + depotGoodsId + "\",\"productQuantity\":" + quantity + "}]}")
				.getAsJsonObject().get("orderSn").getAsString();
	}

	/** Drags the finger up over the view, as to scroll a list to its end. */
	private static void swipeUp(View view) {
		// Presses 10 px above the bottom, moves to the middle and then to 10 px from the top, and
		// lifts there, at 50 ms steps; e.g. a 400-high view goes 390, 200, 10. Afterwards it
		// settles for the page load the pull-up starts.
		float x = view.getWidth() / 2f;
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, view.getHeight() - 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, x, view.getHeight() / 2f, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, x, 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 150, MotionEvent.ACTION_UP, x, 10, 0));
		TestBackend.settle(1500);
	}

	@Test
	public void expiredLoginAsksToLogInAgain() {
		// Writes a login the server does not accept, without logIn, so token stays null in this
		// test.
		CommonUtils.putStringPref(RuntimeEnvironment.getApplication(),
				RuntimeEnvironment.getApplication().getString(R.string.ARG_USERINFO_USERNAME), "13800138000");
		CommonUtils.putStringPref(RuntimeEnvironment.getApplication(),
				RuntimeEnvironment.getApplication().getString(R.string.ARG_USERINFO_TOKEN), "expired");
		open(R.id.CATE_USERCENTER_ORDER);

		// The rejected token leads to a dialog, and accepting it starts UserInfoActivity_.
		assertEquals("登录超时，请重新登录", confirmDialog());
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(UserInfoActivity_.class.getName(), next.getComponent().getClassName());

		// an order whose reply fails offers no payment
		ContentActivity_ detail = open(new Intent(RuntimeEnvironment.getApplication(), ContentActivity_.class)
				.putExtra("arg", R.id.CATE_ORDER_DETAIL).putExtra("data", "1"));
		// The detail page for order 1 meets the same rejection and leaves the pay button hidden.
		assertEquals("登录超时，请重新登录", confirmDialog());
		assertFalse(detail.findViewById(R.id.btn_order_detail_pay).isShown());
	}

	@Test
	public void addEditAndDeleteAddresses() {
		logIn("13800138000", "123456");
		ContentActivity_ activity = open(R.id.CATE_USERCENTER_ADDRESS);
		// The seeded account already has one address, and its contact is listed.
		assertTrue(texts(activity).toString(), texts(activity).contains("小明"));

		// add: the location fills in district and road; the area picker (a fixed host, reached through the stand-in as proxy) sets the district
		clickNaviRight(activity);
		// The right button switches the page to the form fragment tagged addresssave.
		assertEquals("addresssave", activity.getCurrentTag());
		View page = activity.findFragmentByTag("addresssave").getView();
		// The location permission must be granted on the shadow application before the locate
		// button is clicked.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		// Sets the position that the locate button receives.
		TencentLocationManager.setPosition(31.190, 121.437);
		page.findViewById(R.id.btn_address_add_userlocal).performClick();
		TestBackend.settle(3000);
		assertEquals("上海市 徐汇区", ((TextView) page.findViewById(R.id.tv_address_add_downtown)).getText().toString());
		page.findViewById(R.id.rl_address_add_downtown).performClick();
		TestBackend.settle(3000);
		Dialog picker = ShadowDialog.getLatestDialog();
		((WheelView<?>) picker.findViewById(R.id.wv_view_dialog_pop_second)).setSeletion(2);
		picker.findViewById(R.id.btn_view_dialog_pop_sure).performClick();
		assertEquals("上海市 静安区", ((TextView) page.findViewById(R.id.tv_address_add_downtown)).getText().toString());
		type(page, R.id.et_address_add_contact, "小红");
		type(page, R.id.et_address_add_phonenumber, "13900139000");
		type(page, R.id.et_address_add_houseno, "100号");
		type(page, R.id.et_address_add_address_detailed, "2楼");
		// The same right button now saves the form. The page goes back to addresslist only after
		// the success dialog is accepted.
		clickNaviRight(activity);
		TestBackend.settle(2000);
		assertEquals("保存成功", confirmDialog());
		TestBackend.settle(3000);
		assertEquals("addresslist", activity.getCurrentTag());
		// Checked on the server through addresses rather than on screen: the seeded address plus
		// the new one.
		assertEquals(2, addresses().size());
		assertTrue(texts(activity).toString(), texts(activity).contains("小红"));

		// edit the first row; its district comes from the area picker too
		ListView list = activity.findViewById(R.id.lv_address);
		// A row click opens the same form, but under the tag addressedit.
		list.performItemClick(list.getChildAt(0), 0, 0);
		TestBackend.settle(500);
		page = activity.findFragmentByTag("addressedit").getView();
		page.findViewById(R.id.rl_address_add_downtown).performClick();
		TestBackend.settle(3000);
		picker = ShadowDialog.getLatestDialog();
		((WheelView<?>) picker.findViewById(R.id.wv_view_dialog_pop_second)).setSeletion(1);
		picker.findViewById(R.id.btn_view_dialog_pop_sure).performClick();
		assertEquals("上海 浦东新区", ((TextView) page.findViewById(R.id.tv_address_add_downtown)).getText().toString());
		type(page, R.id.et_address_add_address_detailed, "5号楼101室");
		clickNaviRight(activity);
		TestBackend.settle(2000);
		assertEquals("保存成功", confirmDialog());
		TestBackend.settle(500);
		// Row 0 is the seeded address, as the delete below leaves only the new one. Road and house
		// number were not typed, so the expected JSON shows the edit keeps fields the form did not
		// change.
		assertTrue(addresses().toString(), addresses().toString().contains("\"districtName\":\"上海 浦东新区\",\"road\":\"漕溪北路\",\"roadNo\":\"88号\",\"detAddress\":\"5号楼101室\""));

		// delete it: swipe the row to the left, then its menu item
		swipeLeft(list, 0);
		// The delete item is searched by its text among shown views only, since it shows once the
		// row is swiped open. A null result would fail on the click.
		View delete = findShownText(list, "删除");
		delete.performClick();
		TestBackend.settle(2000);
		assertEquals("删除成功", confirmDialog());
		TestBackend.settle(3000);
		// One address remains on the server. The screen keeps the added contact and drops the
		// seeded one.
		assertEquals(1, addresses().size());
		List<String> shown = texts(activity);
		assertTrue(shown.toString(), shown.contains("小红"));
		assertFalse(shown.contains("小明"));
	}

	private JsonArray addresses() {
		// Needs token from logIn; success must be a JSON array.
		return post("/users/addressList", "{\"token\":\"" + token + "\"}").getAsJsonArray();
	}

	/**
	 * position is a child index among the rows laid out, not an adapter position.
	 */
	private static void swipeLeft(ListView list, int position) {
		View row = list.getChildAt(position);
		// Presses at the row's vertical centre 10 px from the list's right edge and lifts 10 px
		// from the left 100 ms later, with no move events between; e.g. a 480-wide list goes from
		// x 470 to 10.
		float y = row.getTop() + row.getHeight() / 2f;
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, list.getWidth() - 10, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 10, y, 0));
		TestBackend.settle(300);
	}

	private static View findShownText(View root, String text) {
		// Depth-first, parent before children. It returns the first TextView whose text equals
		// text exactly and that is shown; isShown also checks every ancestor, so rows hidden
		// inside a collapsed parent are skipped.
		if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText()))
			return root;
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View found = findShownText(((ViewGroup) root).getChildAt(i), text);
				if (found != null)
					return found;
			}
		}
		// null when no shown view carries the text.
		return null;
	}

	@Test
	public void listBindAndDescribeCoupons() {
		logIn("13800138000", "123456");
		ContentActivity_ activity = open(R.id.CATE_USERCENTER_COUPONS);
		// The seeded coupon is listed before any binding.
		assertTrue(texts(activity).toString(), texts(activity).contains("新人5元券"));

		// A known code adds its coupon to the list with a success toast; the unknown code below
		// only toasts an error.
		type(activity.getWindow().getDecorView(), R.id.et_coupons_code, "fresh10");
		activity.findViewById(R.id.btn_coupons_bind).performClick();
		TestBackend.settle(3000);
		assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
		assertTrue(texts(activity).toString(), texts(activity).contains("满50减10"));

		type(activity.getWindow().getDecorView(), R.id.et_coupons_code, "NOSUCH");
		activity.findViewById(R.id.btn_coupons_bind).performClick();
		TestBackend.settle(3000);
		assertEquals("优惠券不存在", ShadowToast.getTextOfLatestToast());

		ListView list = activity.findViewById(R.id.lv_coupon);
		// Child index 1 holds the seeded coupon, as the name on the detail view confirms.
		list.performItemClick(list.getChildAt(1), 1, 0);
		TestBackend.settle(500);
		TextView name = activity.findViewById(R.id.tv_coupon_detail_name);
		assertTrue(name != null && name.isShown());
		assertEquals("新人5元券", name.getText().toString());

		clickNaviRight(activity);
		// The right button on the detail page switches to the fragment tagged coupondesc.
		assertEquals("coupondesc", activity.getCurrentTag());
		assertTrue(texts(activity).toString(), texts(activity).toString().contains("每笔订单限用一张优惠券"));
	}
}
