/*
 * Tests the user center pages of the mall, all hosted by UserInfoActivity_ and chosen by its
 * "flag" extra: coupons, gift card binding, the cash bonus, writing a comment on a bought product,
 * the more page, and the user center tab of the mall hub. Opening screens, logging in, typing,
 * reading preferences and finding dialog buttons go through MallAccountJobsTest's static helpers,
 * and its closeAll ends those screens in tearDown before the server stops. placeOrder talks to the
 * backend over plain HTTP with a session cookie, so that an order whose line waits for a comment
 * exists without going through the app's screens. Each test starts a fresh backend and clears the
 * static logged-in user and the shared progress dialog.
 */
package com.jalsatix.mall.mallactivity;

import static com.jalsatix.mall.mallactivity.MallAccountJobsTest.ask;
import static com.jalsatix.mall.mallactivity.MallAccountJobsTest.dialogButton;
import static com.jalsatix.mall.mallactivity.MallAccountJobsTest.logIn;
import static com.jalsatix.mall.mallactivity.MallAccountJobsTest.open;
import static com.jalsatix.mall.mallactivity.MallAccountJobsTest.pref;
import static com.jalsatix.mall.mallactivity.MallAccountJobsTest.show;
import static com.jalsatix.mall.mallactivity.MallAccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RatingBar;

import com.brisarel.util.CommonUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.TestBackend;
import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.webapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import backend.BackendServer;

/** Coupons, gift cards, cash bonus; comments; more; the mall user center hub. */
@RunWith(RobolectricTestRunner.class)
public class MallUserCenterJobsTest {

	private BackendServer server;

	@Before
	public void setUp() {
		server = TestBackend.start();
		// currentUser is static, so clearing it keeps a login from an earlier test from carrying
		// over.
		AppConfig.currentUser = null;
		CommonUtil.progressDialog = null; // the shared loading dialog outlives the test's application
	}

	@After
	public void tearDown() {
		MallAccountJobsTest.closeAll();
		server.stop();
	}

	private static List<String> texts(Activity screen) {
		return TestBackend.shownTexts(screen.getWindow().getDecorView());
	}

	/** The text of the last toast, also of one shown as a custom view. */
	private static String toast() {
		// When the toast was shown with a TextView as its custom view, that view's text is
		// returned; otherwise the text the shadow recorded for the latest toast.
		android.widget.Toast toast = ShadowToast.getLatestToast();
		return toast.getView() instanceof android.widget.TextView ? ((android.widget.TextView) toast.getView()).getText().toString()
				: ShadowToast.getTextOfLatestToast();
	}

	private static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void couponsGiftCardsAndCashBonus() {
		logIn("13800138000", "123456");
		UserInfoActivity_ coupons = open("user_coupon");
		TestBackend.settle(1000);
		assertTrue(texts(coupons).toString(), texts(coupons).contains("优惠券名称：新人5元券"));
		// The coupon count is also kept in a preference, read back as the string "1".
		assertEquals("1", pref("CouponCount"));

		UserInfoActivity_ cards = open("card");
		type(cards.getWindow().getDecorView(), R.id.et_cardnum, "GC1001");
		type(cards.getWindow().getDecorView(), R.id.et_pwd, "000000");
		cards.findViewById(R.id.bt_sure).performClick();
		TestBackend.settle(1500);
		// A wrong password gives an error toast and lists no card; the right one then binds the
		// card and the gift card count preference becomes "1".
		assertEquals("卡号或密码错误", toast());
		assertFalse(texts(cards).contains("卡号：GC1001"));
		type(cards.getWindow().getDecorView(), R.id.et_pwd, "888888");
		cards.findViewById(R.id.bt_sure).performClick();
		TestBackend.settle(2500);
		assertEquals("成功绑定", ShadowToast.getTextOfLatestToast());
		assertTrue(texts(cards).toString(), texts(cards).contains("卡号：GC1001"));
		assertEquals("1", pref("GiftCardCount"));

		UserInfoActivity_ bonus = open("bonus");
		TestBackend.settle(1000);
		assertTrue(texts(bonus).toString(), texts(bonus).contains("￥：20.0"));
		((ViewPager) bonus.findViewById(R.id.vp)).setCurrentItem(1);
		TestBackend.settle(1500);
		assertEquals("无历史红包", ShadowToast.getTextOfLatestToast());
		// The rules link opens a dialog whose WebView loads the cash.html file bundled in the
		// app's assets.
		bonus.findViewById(R.id.tv_bonusregulate).performClick();
		android.app.Dialog rules = ShadowDialog.getLatestDialog();
		assertTrue(TestBackend.shownTexts(rules.getWindow().getDecorView()).contains("现金红包使用规则"));
		assertEquals("file:///android_asset/cash.html", shadowOf((android.webkit.WebView) rules.findViewById(R.id.wv)).getLastLoadedUrl());
	}

	/** An order of the user placed straight on the server: its line waits for a comment. */
	private void placeOrder(String phone, String password, String productId) {
		// Sign-in, add to cart, address lookup and submit all share one session cookie, so the
		// order belongs to the user whose phone and password are given.
		String cookie = session("/wapapi/AdCheckSignIn?callback=&UserName=" + phone + "&Password=" + password);
		send(cookie, "/wapapi/AddToCart?callback=&ProductId=" + productId + "&Quantity=1");
		String list = send(cookie, "/wapapi/GetAddressList?callback=");
		// Greedy patterns on both sides make replaceAll keep only the captured DefaultAddressId
		// value; if that field is absent the whole body comes back and the submit below fails its
		// assertion.
		String address = list.replaceAll(".*\"DefaultAddressId\":\"([^\"]*)\".*", "$1");
		assertTrue(send(cookie, "/wapapi/SubmitOrder?callback=&addressId=" + address).contains("\"IsSuccess\":true"));
	}

	private String session(String path) {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
			c.getInputStream().readAllBytes();
			// Reading the body first completes the request; only the name=value part before the
			// first semicolon is kept, so "A=B; Path=/" gives "A=B".
			return c.getHeaderField("Set-Cookie").split(";")[0];
		} catch (java.io.IOException e) {
			throw new AssertionError(e);
		}
	}

	private String send(String cookie, String path) {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
			c.setRequestProperty("Cookie", cookie);
			// The body is decoded as UTF-8, and an IOException turns into a test failure instead
			// of a checked exception.
			return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
		} catch (java.io.IOException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void commentOnABoughtProduct() {
		// The order is placed on the server before the app logs in, so the comment list loads it
		// on its first request.
		placeOrder("13800138000", "123456", "1002");
		logIn("13800138000", "123456");
		UserInfoActivity_ comments = open("mycom");
		TestBackend.settle(1000);
		assertTrue(texts(comments).toString(), texts(comments).contains("砀山酥梨"));

		// The comment button starts the writer with flag writecomment and the product id; show
		// then builds the screen from that intent.
		comments.findViewById(R.id.bt_comment).performClick();
		Intent write = nextStarted();
		assertEquals("writecomment", write.getStringExtra("flag"));
		assertEquals("1002", write.getStringExtra("productId"));
		UserInfoActivity_ writer = show(UserInfoActivity_.class, write);
		TestBackend.settle(1500);
		assertTrue(texts(writer).toString(), texts(writer).contains("砀山酥梨"));
		((RatingBar) writer.findViewById(R.id.rb_star)).setRating(5);
		// "太短" has 2 characters, under the 10 required, so saving is refused with a toast; the
		// next text has 14 characters and is accepted.
		type(writer.getWindow().getDecorView(), R.id.et_comment, "太短");
		writer.findViewById(R.id.bt_save).performClick();
		assertEquals("亲，评论不能低于10个字", ShadowToast.getTextOfLatestToast());
		type(writer.getWindow().getDecorView(), R.id.et_comment, "梨很新鲜，汁水很多，下次还买");
		writer.findViewById(R.id.bt_save).performClick();
		TestBackend.settle(2000);
		assertEquals("评论成功", toast());
		// The comment is confirmed on the server's own comment list for product 1002, apart from
		// what the app shows.
		assertTrue(ask(server, "/wapapi/ProductComments?callback=&productId=1002").contains("梨很新鲜，汁水很多，下次还买"));

		// the list the user came from refreshes: nothing waits any more, the comment is among the done ones
		TestBackend.settle(1500);
		// Once the wait ends the pending list no longer shows the pear, and page 1 of the pager
		// lists the saved comment with its content.
		assertFalse(texts(comments).contains("砀山酥梨"));
		((ViewPager) comments.findViewById(R.id.vp)).setCurrentItem(1);
		TestBackend.settle(500);
		assertTrue(texts(comments).toString(), texts(comments).contains("评论内容：梨很新鲜，汁水很多，下次还买"));
	}

	@Test
	public void moreHotlineAboutDataSaver() {
		logIn("13800138000", "123456");
		UserInfoActivity_ more = open("more");
		assertTrue(texts(more).toString(), texts(more).stream().anyMatch(t -> t.startsWith("版本号：当前版本")));

		// The hotline starts a dial intent carrying the number as a tel URI, so the call is never
		// placed.
		more.findViewById(R.id.tv_hotnum).performClick();
		Intent dial = nextStarted();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:4001234567", dial.getDataString());

		more.findViewById(R.id.tv_aboutme).performClick();
		assertTrue(TestBackend.shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
				.contains(more.getString(R.string.about_me)));
		dialogButton("我知道了").performClick();

		// The data saver toggle flips the isLiu preference from whatever it held, and a newly
		// opened more page shows the new value on its switch.
		boolean before = CommonUtils.getBooleanPref(more, "isLiu");
		more.findViewById(R.id.bt_slid).performClick();
		assertEquals(!before, CommonUtils.getBooleanPref(more, "isLiu"));
		assertEquals(!before, ((android.widget.Checkable) open("more").findViewById(R.id.bt_slid)).isChecked());
	}

	@Test
	public void userCenterShowsTheUserAndOpensEachPage() {
		ShopCityTabActivity_ hub = show(ShopCityTabActivity_.class, null);
		TestBackend.settle(1500);
		hub.findViewById(R.id.rb_mainhost_usercenter).performClick();
		TestBackend.settle(500);
		// Without a login the no_login view is shown, and the coupon button starts the
		// UserInfoActivity_ of the com.jalsatix.fresh package, not the mall one.
		assertTrue(hub.findViewById(R.id.no_login).isShown());
		hub.findViewById(R.id.my_promo).performClick();
		assertEquals(com.jalsatix.fresh.activity.UserInfoActivity_.class.getName(), nextStarted().getComponent().getClassName());

		logIn("13800138000", "123456");
		// A new hub is shown after logging in so that its user center reads the logged-in user.
		hub = show(ShopCityTabActivity_.class, null);
		TestBackend.settle(1000);
		hub.findViewById(R.id.rb_mainhost_usercenter).performClick();
		TestBackend.settle(500);
		assertTrue(texts(hub).toString(), texts(hub).contains("尊敬的xiaoming您好！"));
		assertTrue(texts(hub).contains("会员级别 : 普通会员"));
		assertTrue(texts(hub).contains("会员积分 : 120"));
		// buttons and flags are parallel arrays: the button at index i must start the page with
		// the flag at index i, so both change together.
		int[] buttons = {R.id.my_promo, R.id.my_card, R.id.my_money, R.id.my_pwd, R.id.my_order, R.id.my_com, R.id.my_address, R.id.more};
		String[] flags = {"user_coupon", "card", "bonus", "mypassword", "order", "mycom", "myaddress", "more"};
		for (int i = 0; i < buttons.length; i++) {
			hub.findViewById(buttons[i]).performClick();
			Intent page = nextStarted();
			assertEquals(UserInfoActivity_.class.getName(), page.getComponent().getClassName());
			assertEquals(flags[i], page.getStringExtra("flag"));
			assertPageShown(flags[i], page);
		}
	}

	/**
	 * Builds the page from the intent and checks that the activity's current tag equals the flag
	 * and that the fragment under that tag is shown.
	 */
	private static void assertPageShown(String flag, Intent page) {
		UserInfoActivity_ shown = show(UserInfoActivity_.class, page);
		TestBackend.settle(300);
		assertEquals(flag, shown.getCurrentTag());
		assertTrue(flag, shown.findFragmentByTag(flag).getView().isShown());
	}

	@Test
	public void everyOtherFlagOpensItsPage() {
		logIn("13800138000", "123456");
		// Every flag gets the same orderId and productId extras, so the pages that read an order
		// or product find one.
		for (String flag : new String[] {"login", "register", "findpassword", "newpassword", "date", "pay", "coupon", "select_gift",
				"bigcash", "gopay", "order_detail", "writecomment"}) {
			assertPageShown(flag, new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity_.class).putExtra("flag", flag)
					.putExtra("orderId", "20001").putExtra("productId", "1001"));
		}
	}
}
