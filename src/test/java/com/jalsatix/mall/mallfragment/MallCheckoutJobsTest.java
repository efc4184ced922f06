package com.jalsatix.mall.mallfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brisarel.util.CommonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.TestBackend;
import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.mall.mallactivity.ProductListActivity_;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;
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
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/**
 * Settlement options, submit order, pay online (as far as the web payment runs without a real payment
 * page) from the cart's checkout: ProductListActivity_ FG=settle_order with SettlementOrderFragment and its
 * mall UserInfoActivity_ sub-pages.
 */
@RunWith(RobolectricTestRunner.class)
public class MallCheckoutJobsTest {

	private BackendServer server;

	@Before
	public void setUp() {
		server = TestBackend.start();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** A request of the test's own to the mall server, signed with the app's token. */
	public static String call(BackendServer server, String path) {
		String token = CommonUtils.getStringPref(RuntimeEnvironment.getApplication(),
				RuntimeEnvironment.getApplication().getString(R.string.ARG_USERINFO_TOKEN));
		try (InputStream in = new URL(server.baseUrl() + path + "&Token=" + token).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (java.io.IOException e) {
			throw new AssertionError(e);
		}
	}

	/** Signs in and fills the mall cart: 3 x 12.8 + 2 x 3.5 = 45.4, shipping 10. */
	public static void signInWithCart(BackendServer server) {
		MallAddressJobsTest.login("13800138000", "123456");
		call(server, "/wapapi/AddToCart?ProductId=1001&Quantity=3");
		call(server, "/wapapi/AddToCart?ProductId=1005&Quantity=2");
	}

	/** The cart's checkout (bt_sum with a user): ProductListActivity_ FG=settle_order. */
	static Activity checkout() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductListActivity_.class).putExtra("FG", "settle_order");
		Activity screen = Robolectric.buildActivity(ProductListActivity_.class, intent).setup().get();
		TestBackend.settle(4000);
		return screen;
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Clicks the view and runs the mall UserInfoActivity_ page it starts. */
	static ActivityController<UserInfoActivity_> page(Activity screen, int id, String flag) {
		screen.findViewById(id).performClick();
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(flag, next.getStringExtra("flag"));
		ActivityController<UserInfoActivity_> page = Robolectric.buildActivity(UserInfoActivity_.class, next).setup();
		TestBackend.settle(2500);
		return page;
	}

	/** The page must have closed itself; it then goes away as the system would take it. */
	static void closed(ActivityController<UserInfoActivity_> page) {
		TestBackend.settle(1500);
		assertTrue(page.get().isFinishing());
		page.pause().stop().destroy();
	}

	static void pickItem(ListView list, int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	/** The first shown list under root. */
	static ListView listIn(View root) {
		if (!root.isShown())
			return null;
		if (root instanceof ListView)
			return (ListView) root;
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				ListView found = listIn(((ViewGroup) root).getChildAt(i));
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** The date page: the first day offered, then the time span at spanIndex in the sheet. */
	static void pickDate(Activity screen, int spanIndex) {
		ActivityController<UserInfoActivity_> date = page(screen, R.id.receiver_date, "date");
		date.get().findViewById(R.id.bt_day1).performClick();
		Dialog sheet = ShadowDialog.getLatestDialog();
		pickItem(listIn(sheet.getWindow().getDecorView()), spanIndex);
		closed(date);
	}

	/** The settlement's subtotals are rounded to the fen and keep the zero before the point. */
	@Test
	public void subtotalsAreRoundedToTheFen() {
		assertEquals("3.45", CommonUtil.formatPrice(1.15 * 3));
		assertEquals("0.46", CommonUtil.formatPrice(0.456));
	}

	@Test
	public void settlementOptions() {
		signInWithCart(server);
		call(server, "/wapapi/addaddress?ContactName=小红&MobilePhone=13900139000&AddressDetail=世纪大道1号&ProvinceId=1&CityId=32&CityZoneId=3202");
		Activity screen = checkout();
		assertEquals("收货地址：上海市徐汇区漕溪北路88号3号楼501室", text(screen, R.id.mall_detailaddress));
		assertEquals("货到付款", text(screen, R.id.receiver_pay));
		assertEquals("总计：￥55.4", text(screen, R.id.tv_left_sum));

		// address: another one from the list
		ActivityController<UserInfoActivity_> address = page(screen, R.id.mall_detailaddress, "myaddress");
		ListView addresses = address.get().findViewById(R.id.lv_address);
		addresses.performItemClick(addresses.getChildAt(1), 1, 1);
		closed(address);
		assertEquals("收货人：小红", text(screen, R.id.mall_receiver));
		assertEquals("收货地址：上海市浦东新区世纪大道1号", text(screen, R.id.mall_detailaddress));

		// date: the evening span costs 5 more
		pickDate(screen, 2);
		assertTrue(text(screen, R.id.receiver_date), text(screen, R.id.receiver_date).endsWith("  晚上"));
		assertEquals("总计：￥60.4", text(screen, R.id.tv_left_sum));

		// coupon WELCOME5 (5 off from 30): the cart is priced again
		ActivityController<UserInfoActivity_> coupon = page(screen, R.id.receiver_enable, "coupon");
		pickItem((ListView) coupon.get().findViewById(R.id.lv_coupon), 0);
		closed(coupon);
		assertEquals("新人5元券", text(screen, R.id.receiver_enable));
		assertEquals("总计：￥55.4", text(screen, R.id.tv_left_sum));

		// pay online by 支付宝 (the WeChat channel is not offered)
		ActivityController<UserInfoActivity_> pay = page(screen, R.id.receiver_pay, "pay");
		ListView channels = pay.get().findViewById(R.id.lv_bank);
		assertEquals(3, channels.getAdapter().getCount());
		pickItem(channels, 0);
		closed(pay);
		assertEquals("支付宝", text(screen, R.id.receiver_pay));

		// gift card GC1001: 20 of it
		ActivityController<UserInfoActivity_> gift = page(screen, R.id.receiver_enable_gift, "select_gift");
		((EditText) gift.get().findViewById(R.id.et_cardnum)).setText("GC1001");
		((EditText) gift.get().findViewById(R.id.et_pwd)).setText("888888");
		gift.get().findViewById(R.id.bt_sure).performClick();
		TestBackend.settle(2500);
		ListView cards = gift.get().findViewById(R.id.lv_gift);
		ShadowToast.reset();
		((EditText) cards.getChildAt(0).findViewById(R.id.et_card3)).setText("20");
		assertEquals("one check of the amount, however often the row was bound", 1, ShadowToast.shownToastCount());
		gift.get().findViewById(R.id.bt_complete).performClick();
		closed(gift);
		assertEquals("使用20.0元", text(screen, R.id.receiver_enable_gift));

		// cash bonus: 5 of the 15 left
		ActivityController<UserInfoActivity_> bonus = page(screen, R.id.tv_bonus, "bigcash");
		assertEquals("可用红包金额: 15.0", text(bonus.get(), R.id.tv_cash));
		((EditText) bonus.get().findViewById(R.id.et_num)).setText("5");
		bonus.get().findViewById(R.id.bt_sure).performClick();
		closed(bonus);
		assertEquals("使用红包5.0元", text(screen, R.id.tv_bonus));
		assertEquals("总计：￥30.4", text(screen, R.id.tv_left_sum));

		// the server takes every option: 45.4 - 5 + 10 = 50.4, of which 25.4 is left to pay
		screen.findViewById(R.id.bt_commit).performClick();
		TestBackend.settle(2500);
		JsonObject order = json(call(server, "/wapapi/OrderDetail?orderId=" + lastOrderId(server)));
		JsonObject header = order.getAsJsonObject("OrderHeader");
		assertEquals(50.4, header.get("TotalAmount").getAsDouble(), 0.001);
		assertEquals(5.0, header.get("CouponDiscount").getAsDouble(), 0.001);
		assertEquals(25.4, order.get("ShouldPayAmount").getAsDouble(), 0.001);
		assertEquals("支付宝", header.getAsJsonObject("PaymentPreference").get("PaymentTypeDesc").getAsString());
		assertEquals("小红", header.getAsJsonObject("Shipment").getAsJsonObject("ShipAddress").get("ContactName").getAsString());
		assertEquals("3", header.getAsJsonObject("Shipment").get("DeliveryTimeSpan").getAsString());

		TestBackend.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "查看订单").performClick();
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("order_detail", next.getStringExtra("flag"));
		assertEquals(lastOrderId(server), next.getStringExtra("orderId"));
		assertTrue(screen.isFinishing());
	}

	/** What the option pages refuse: a gift card with a wrong password, more than 10 of cash bonus at once. */
	@Test
	public void settlementRefusals() {
		signInWithCart(server);
		Activity screen = checkout();
		ActivityController<UserInfoActivity_> gift = page(screen, R.id.receiver_enable_gift, "select_gift");
		((EditText) gift.get().findViewById(R.id.et_cardnum)).setText("GC1001");
		((EditText) gift.get().findViewById(R.id.et_pwd)).setText("123456");
		gift.get().findViewById(R.id.bt_sure).performClick();
		TestBackend.settle(2500);
		assertEquals("卡号或密码错误", toastText());
		assertEquals(0, ((ListView) gift.get().findViewById(R.id.lv_gift)).getAdapter().getCount());
		gift.pause().stop().destroy();

		ActivityController<UserInfoActivity_> bonus = page(screen, R.id.tv_bonus, "bigcash");
		((EditText) bonus.get().findViewById(R.id.et_num)).setText("12");
		bonus.get().findViewById(R.id.bt_sure).performClick();
		assertEquals("使用红包金额每次不能超过10元", ShadowToast.getTextOfLatestToast());
		assertFalse(bonus.get().isFinishing());
		assertEquals("", text(screen, R.id.tv_bonus));
	}

	/** Submit: the date is required; then the order goes in, paid on delivery, and the dialog leads back to shopping. */
	@Test
	public void submitOrder() {
		signInWithCart(server);
		Activity screen = checkout();
		screen.findViewById(R.id.bt_commit).performClick();
		assertEquals("请选择配送日期", toastText());
		TestBackend.settle(1000);
		assertEquals("", lastOrderId(server));

		pickDate(screen, 0);
		((EditText) screen.findViewById(R.id.et_note)).setText("放门口");
		screen.findViewById(R.id.bt_commit).performClick();
		TestBackend.settle(2500);
		String id = lastOrderId(server);
		Dialog done = ShadowDialog.getLatestDialog();
		String shown = MallAddressJobsTest.shown(done.getWindow().getDecorView()).toString();
		assertTrue(shown, shown.contains("订单编号：" + id + "\n订单金额：55.4\n支付方式：货到付款"));
		JsonObject header = json(call(server, "/wapapi/OrderDetail?orderId=" + id)).getAsJsonObject("OrderHeader");
		assertEquals("放门口", header.get("Comments").getAsString());
		assertEquals("等待审核", header.get("Status").getAsString());
		assertEquals("", CommonUtils.getStringPref(screen, AppConfig.carInNumKey));

		TestBackend.viewWithText(done.getWindow().getDecorView(), "继续逛逛").performClick();
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ShopCityTabActivity_.class.getName(), next.getComponent().getClassName());
		assertEquals(screen.getString(R.string.tabhost_radio_classify), next.getStringExtra("arg"));
		assertTrue(screen.isFinishing());
	}

	/** Submit asks for an address before anything else: a user without one gets no order. */
	@Test
	public void submitWithoutAddress() {
		MallAddressJobsTest.login("13900139000", "abcdef");
		call(server, "/wapapi/AddToCart?ProductId=1001&Quantity=1");
		Activity screen = checkout();
		assertEquals("没有默认地址，+新建地址", text(screen, R.id.mall_detailaddress));
		pickDate(screen, 0);
		screen.findViewById(R.id.bt_commit).performClick();
		assertEquals("请选择收货地址", toastText());
		TestBackend.settle(1000);
		assertEquals("", lastOrderId(server));
	}

	/** Pay online: "立即支付" opens the order's channels; the web page signs in, then loads the payment URL. */
	@Test
	public void payOnline() {
		signInWithCart(server);
		Activity screen = checkout();
		pickDate(screen, 0);
		ActivityController<UserInfoActivity_> pay = page(screen, R.id.receiver_pay, "pay");
		pickItem((ListView) pay.get().findViewById(R.id.lv_bank), 0);
		closed(pay);
		screen.findViewById(R.id.bt_commit).performClick();
		TestBackend.settle(2500);
		String id = lastOrderId(server);
		TestBackend.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即支付").performClick();
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("gopay", next.getStringExtra("flag"));
		assertEquals(id, next.getStringExtra("orderId"));

		Activity goPay = Robolectric.buildActivity(UserInfoActivity_.class, next).setup().get();
		TestBackend.settle(2500);
		ListView channels = goPay.findViewById(R.id.lv_pay);
		assertEquals(2, channels.getAdapter().getCount());
		pickItem(channels, 1);
		TestBackend.settle(2500);
		WebView web = goPay.findViewById(R.id.wv);
		String signIn = server.baseUrl() + "/wapapi/AdCheckSignIn?&UserName=13800138000&Password=123456";
		assertEquals(signIn, shadowOf(web).getLastLoadedUrl());
		shadowOf(web).getWebViewClient().onPageFinished(web, signIn);
		assertEquals(server.baseUrl() + "/mobile/paygate?orderId=" + id + "&channelId=2", shadowOf(web).getLastLoadedUrl());
		// the web view loads no page here: the test reads the billing page, which answers unpaid, and follows its
		// link back to the shop's callback, on which the app returns to the hub
		String page = call(server, shadowOf(web).getLastLoadedUrl().substring(server.baseUrl().length()));
		assertTrue(page, page.contains("订单" + id + "：未支付"));
		shadowOf(web).getWebViewClient().onPageStarted(web, page.replaceAll("(?s).*href=\"([^\"]*)\".*", "$1"), null);
		Intent hub = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ShopCityTabActivity_.class.getName(), hub.getComponent().getClassName());
		assertEquals(goPay.getString(R.string.myseven), hub.getStringExtra("arg"));
		// nothing pays here: the order still waits for its money
		JsonObject header = json(call(server, "/wapapi/OrderDetail?orderId=" + id)).getAsJsonObject("OrderHeader");
		assertEquals("等待付款", header.get("Status").getAsString());

		// an order paid on delivery has nothing to pay online: the page says so and closes
		Intent codPay = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity_.class)
				.putExtra("flag", "gopay").putExtra("orderId", MallOrderJobsTest.order(server, ""));
		Activity refused = Robolectric.buildActivity(UserInfoActivity_.class, codPay).setup().get();
		TestBackend.settle(2500);
		assertEquals("该订单无需支付", ShadowToast.getTextOfLatestToast());
		assertTrue(refused.isFinishing());
	}

	static JsonObject json(String jsonp) {
		return JsonParser.parseString(jsonp.substring(jsonp.indexOf('(') + 1, jsonp.lastIndexOf(')'))).getAsJsonObject();
	}

	/** The newest order of the signed-in user on the server, "" when there is none. */
	static String lastOrderId(BackendServer server) {
		JsonArray orders = json(call(server, "/wapapi/MyOrders?orderType=0&pageIndex=1&pageSize=10")).getAsJsonArray("Orders");
		return orders.isEmpty() ? "" : orders.get(0).getAsJsonObject().get("OrderId").getAsString();
	}

	static String toastText() {
		View view = ShadowToast.getLatestToast().getView();
		return ((TextView) view).getText().toString();
	}
}
