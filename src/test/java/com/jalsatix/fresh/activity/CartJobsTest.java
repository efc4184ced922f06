package com.jalsatix.fresh.activity;

import static com.jalsatix.client.TestBackend.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brisarel.util.CommonUtils;
import com.brisarel.views.WheelView;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.client.MyApplication;
import com.jalsatix.client.TestBackend;
import com.jalsatix.fresh.db.entity.ShoppingCartProductNewPo;
import com.jalsatix.fresh.rpc.load.entity.ReAddressLocationSearchStorePo;
import com.jalsatix.webapp.R;
import com.jalsatix.webapp.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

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
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The fresh cart (ShoppingCartActivity_): check, choices, order with coupon, WeChat pay. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {

	private BackendServer server;
	/** Screens opened by the test; a screen the user has left is destroyed, so it no longer takes the bus's replies. */
	private final List<ActivityController<?>> screens = new ArrayList<>();

	@Before
	public void setUp() {
		server = TestBackend.start();
		ReAddressLocationSearchStorePo store = new ReAddressLocationSearchStorePo();
		store.setId("S001");
		store.setName("鲜果铺徐汇店");
		ImageDisplayOptions.lastSearchedStore = store;
	}

	@After
	public void tearDown() {
		WXAPIFactory.setAnswerCode(BaseResp.ErrCode.ERR_USER_CANCEL);
		for (ActivityController<?> screen : screens)
			screen.pause().stop().destroy();
		ImageDisplayOptions.lastSearchedStore = null;
		server.stop();
	}

	/** Logs in through the server's own login call and keeps the token as the app's login does. */
	private void login(String phone, String password) throws Exception {
		String reply = post("/users/login", "{\"content\":{\"userPhone\":\"" + phone + "\",\"password\":\"" + password + "\"}}");
		String token = reply.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
		CommonUtils.putStringPref(RuntimeEnvironment.getApplication(), "arg_userinfo_token", token);
		CommonUtils.putStringPref(RuntimeEnvironment.getApplication(), "arg_userinfo_username", phone);
	}

	private String post(String path, String json) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "application/json");
		try (OutputStream out = c.getOutputStream()) {
			out.write(json.getBytes(StandardCharsets.UTF_8));
		}
		try (InputStream in = c.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** A product put in the local cart as the +/- buttons do. */
	private static void inCart(String productId, String name, int quantity, double price) throws Exception {
		ru.noties.storm.s.a(MyApplication.getStorm()).a(new ShoppingCartProductNewPo("S001-" + productId, name, quantity, price, "",
				"11", "", name, 20), true, true);
	}

	private static List<ShoppingCartProductNewPo> cart() {
		return ru.noties.storm.s.d(MyApplication.getStorm()).a(ShoppingCartProductNewPo.class);
	}

	private <T extends Activity> T open(Class<T> type, Intent intent) {
		for (ActivityController<?> screen : screens)
			screen.pause().stop().destroy();
		screens.clear();
		ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
		screens.add(screen);
		TestBackend.settle(1500);
		return screen.get();
	}

	private ShoppingCartActivity_ openCart() {
		return open(ShoppingCartActivity_.class, null);
	}

	/** Runs the main looper until the replies the condition waits for have come (at most 15 s). */
	private static void await(BooleanSupplier done) {
		for (int i = 0; i < 150 && !done.getAsBoolean(); i++)
			TestBackend.settle(100);
		assertTrue("no reply in time", done.getAsBoolean());
	}

	/** Runs the list screen a cart part started for a result, taps the item at the position and hands the pick back to the cart. */
	private static void pickFromList(ShoppingCartActivity_ cart, int arg, int listId, int position) {
		Intent request = shadowOf(cart).getNextStartedActivityForResult().intent;
		assertEquals(arg, request.getIntExtra("arg", 0));
		ActivityController<ContentActivity_> screen = Robolectric.buildActivity(ContentActivity_.class, request).setup();
		ListView list = screen.get().findViewById(listId);
		await(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
		shadowOf(list).populateItems();
		list.performItemClick(list.getChildAt(position), position, 0);
		assertTrue(screen.get().isFinishing());
		screen.pause().stop().destroy();
		shadowOf(cart).receiveResult(request, shadowOf(screen.get()).getResultCode(), shadowOf(screen.get()).getResultIntent());
	}

	/** Picks the user's first address in the address list the cart opens; the cart then checks itself against its store. */
	private static void chooseAddress(ShoppingCartActivity_ cart) {
		cart.findViewById(R.id.rl_shopping_get_address).performClick();
		pickFromList(cart, R.id.CATE_USERCENTER_ADDRESS_SELECT, R.id.lv_address, 0);
		await(() -> !CommonUtils.getStringPref(cart, "arg_shoppingcart_storeid").isEmpty());
		TestBackend.settle(1500);
	}

	/** Opens the picker behind the row, turns its first wheel to the index and confirms. */
	private static void choose(ShoppingCartActivity_ cart, int rowId, int index) {
		cart.findViewById(rowId).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		assertTrue(picker.isShowing());
		WheelView<?> wheel = picker.findViewById(R.id.wv_view_dialog_pop_first);
		wheel.setSeletion(index);
		picker.findViewById(R.id.btn_view_dialog_pop_sure).performClick();
	}

	/** The dialog on screen that shows the text, or null. */
	private static Dialog dialogSaying(String text) {
		for (Dialog dialog : ShadowDialog.getShownDialogs())
			if (dialog.isShowing() && TestBackend.shownTexts(dialog.getWindow().getDecorView()).contains(text))
				return dialog;
		return null;
	}

	/** Logged in, the product in the local cart, the cart open with address, time, home delivery and the pay type chosen. */
	private ShoppingCartActivity_ readyToSettle(int quantity, int payIndex) throws Exception {
		login("13800138000", "123456");
		inCart("1001", "红富士苹果", quantity, 12.8);
		ShoppingCartActivity_ cart = openCart();
		chooseAddress(cart);
		choose(cart, R.id.rl_shoppingcart_taketime, 0);
		choose(cart, R.id.rl_shoppingcart_delivery, 0);
		choose(cart, R.id.rl_shoppingcart_pay, payIndex);
		cart.findViewById(R.id.ll_shoppingcart_settlement).performClick();
		await(() -> "shoppingcartdetail".equals(cart.getCurrentTag()));
		return cart;
	}

	private String orders() throws Exception {
		String token = CommonUtils.getStringPref(RuntimeEnvironment.getApplication(), "arg_userinfo_token");
		return post("/order/querylist", "{\"content\":{\"token\":\"" + token + "\",\"page\":1,\"limit\":10}}");
	}

	private static List<String> texts(Activity activity) {
		return TestBackend.shownTexts(activity.getWindow().getDecorView());
	}

	@Test
	public void cartNeedsLoginAndChecksRowsWithTheStore() throws Exception {
		inCart("1001", "红富士苹果", 2, 12.8);
		ShoppingCartActivity_ unlogged = openCart();
		assertEquals("shoppingcartunlogin", unlogged.getCurrentTag());
		// its back button leaves
		viewWithText(unlogged.getWindow().getDecorView(), "返回").performClick();
		assertTrue(unlogged.isFinishing());
		unlogged = openCart();
		// its button asks to log in; back from a successful login the cart shows
		unlogged.findViewById(R.id.btn_shoppingcart_unlogin).performClick();
		Intent request = shadowOf(unlogged).getNextStartedActivityForResult().intent;
		assertEquals(UserInfoActivity_.class.getName(), request.getComponent().getClassName());
		login("13800138000", "123456");
		shadowOf(unlogged).receiveResult(request, 0x11, null);
		TestBackend.settle(500);
		assertEquals("shoppingcart", unlogged.getCurrentTag());
		assertTrue(texts(unlogged).contains("红富士苹果"));
		ru.noties.storm.s.b(MyApplication.getStorm()).a(ShoppingCartProductNewPo.class);
		assertEquals("shoppingcartempty", openCart().getCurrentTag());

		inCart("1001", "红富士苹果", 2, 12.8);
		inCart("1006", "有机菠菜", 1, 6.8);
		ShoppingCartActivity_ cart = openCart();
		assertEquals("shoppingcart", cart.getCurrentTag());
		assertTrue(texts(cart).containsAll(List.of("红富士苹果", "有机菠菜", "3", "￥32.40")));

		// the check against the address's store marks the product it lacks and leaves it out of the totals
		chooseAddress(cart);
		List<String> shown = texts(cart);
		assertEquals("当前门店不存在该商品", shown.get(shown.indexOf("有机菠菜") + 2));
		assertTrue(shown.containsAll(List.of("2", "￥25.60")));

		// deleting that row removes it from the screen and the local cart
		View row = ((ViewGroup) cart.findViewById(R.id.ll_shopping_products)).getChildAt(1);
		row.findViewById(R.id.iv_swipeitem_delete).performClick();
		TestBackend.settle(1500);
		assertTrue(texts(cart).containsAll(List.of("红富士苹果", "2", "￥25.60")));
		assertTrue(!texts(cart).contains("有机菠菜"));
		assertEquals(1, cart().size());
		assertEquals("S001-1001", cart().get(0).getDepotGoodsId());

		// the nav bar's clear empties the local cart and shows the empty page
		viewWithText(cart.getWindow().getDecorView(), "清空").performClick();
		TestBackend.settle(500);
		assertTrue(cart().isEmpty());
		assertEquals("shoppingcartempty", cart.getCurrentTag());
		cart.findViewById(R.id.btn_shopping_empty).performClick();
		Intent shop = started(MainTabActivity_.class);
		assertEquals(R.id.MAIN_ACTION_CLASSIFY, shop.getIntExtra("arg", 0));
		assertTrue(cart.isFinishing());
		assertEquals("classify", open(MainTabActivity_.class, shop).getCurrentTag());

		// a token the server no longer knows asks to log in again
		inCart("1001", "红富士苹果", 2, 12.8);
		CommonUtils.putStringPref(RuntimeEnvironment.getApplication(), "arg_userinfo_token", "stale");
		openCart();
		await(() -> dialogSaying("登录超时，请重新登录") != null);
	}

	@Test
	public void addressTimeDeliveryAndPayAreChosenInTheCart() throws Exception {
		login("13800138000", "123456");
		inCart("1001", "红富士苹果", 2, 12.8);
		ShoppingCartActivity_ cart = openCart();
		chooseAddress(cart);
		assertEquals("S001", CommonUtils.getStringPref(cart, "arg_shoppingcart_storeid"));
		assertTrue(texts(cart).containsAll(List.of("小明", "13800138000", "上海市 徐汇区漕溪北路88号弄/号  3号楼501室")));
		// every row passed the check, so the store's free-shipping threshold shows
		assertTrue(texts(cart).toString(), texts(cart).stream().anyMatch(t -> t.startsWith("全场满39.00元包邮")));
		choose(cart, R.id.rl_shoppingcart_taketime, 0);
		choose(cart, R.id.rl_shoppingcart_delivery, 1);
		choose(cart, R.id.rl_shoppingcart_pay, 1);
		String time = ((TextView) cart.findViewById(R.id.tv_shoppingcart_taketime)).getText().toString();
		assertTrue(time, time.matches("(今天|明天) \\d\\d:00 ~ \\d\\d:00"));
		assertEquals("门店自提", ((TextView) cart.findViewById(R.id.tv_shoppingcart_delivery)).getText().toString());
		assertEquals("货到付款(刷卡)", ((TextView) cart.findViewById(R.id.tv_shoppingcart_pay)).getText().toString());

		// an address no store delivers to is refused
		String token = CommonUtils.getStringPref(cart, "arg_userinfo_token");
		post("/users/saveaddress", "{\"content\":{\"token\":\"" + token + "\",\"contacts\":\"小明\",\"phone\":\"13800138000\","
				+ "\"provincesName\":\"上海市\",\"districtName\":\"黄浦区\",\"address\":\"南京东路\",\"houseNu\":\"1号\",\"detAddress\":\"1楼\"}}");
		cart.findViewById(R.id.rl_shopping_address).performClick();
		pickFromList(cart, R.id.CATE_USERCENTER_ADDRESS_SELECT, R.id.lv_address, 1);
		TestBackend.settle(2000);
		assertEquals("未获取到附近微店", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void orderWithCouponIsSubmittedAndEmptiesTheCart() throws Exception {
		ShoppingCartActivity_ cart = readyToSettle(3, 0);
		assertTrue(texts(cart).containsAll(List.of("共3件商品", "红富士苹果", "x3", "货到付款(现金)", "￥38.4")));
		cart.findViewById(R.id.rl_shoppingcart_detail_coupons).performClick();
		pickFromList(cart, R.id.CATE_USERCENTER_COUPONS_SELECT, R.id.lv_coupon, 1);
		assertEquals("新人5元券", ((TextView) cart.findViewById(R.id.tv_shoppingcart_detail_coupons)).getText().toString());
		assertEquals("￥33.4", ((TextView) cart.findViewById(R.id.tv_order_detail_cost)).getText().toString());

		String time = ((TextView) cart.findViewById(R.id.tv_order_detail_delivery_time)).getText().toString();
		assertTrue(time, time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:00 ~ \\d\\d:00"));
		cart.findViewById(R.id.btn_shoppingcart_detail_submit).performClick();
		await(() -> "shoppingcartsubmit".equals(cart.getCurrentTag()));
		String sn = ((TextView) cart.findViewById(R.id.tv_shoppingcart_submit_order)).getText().toString();
		assertEquals("￥33.4", ((TextView) cart.findViewById(R.id.tv_shoppingcart_submit_ordermoney)).getText().toString());
		assertEquals(time, ((TextView) cart.findViewById(R.id.tv_shoppingcart_submit_taketime)).getText().toString());
		assertTrue(orders().contains("{\"orderSn\":\"" + sn + "\",\"orderMoney\":33.4,\"payType\":\"PAY_OFFLINE_CASH\",\"quantity\":3"));
		assertTrue(cart().isEmpty());
		cart.findViewById(R.id.btn_shoppingcart_submit_order).performClick();
		Intent detail = started(ContentActivity_.class);
		assertEquals(R.id.CATE_ORDER_DETAIL, detail.getIntExtra("arg", 0));
		assertEquals(sn, detail.getStringExtra("data"));
	}

	/** A second coupon that the goods do not reach is refused, and the order then goes without the first one too. */
	@Test
	public void aRefusedSecondCouponLeavesNoCouponOnTheOrder() throws Exception {
		ShoppingCartActivity_ cart = readyToSettle(3, 0);
		String token = CommonUtils.getStringPref(RuntimeEnvironment.getApplication(), "arg_userinfo_token");
		post("/coupon/bind", "{\"content\":{\"token\":\"" + token + "\",\"code\":\"FRESH10\"}}");
		cart.findViewById(R.id.rl_shoppingcart_detail_coupons).performClick();
		pickFromList(cart, R.id.CATE_USERCENTER_COUPONS_SELECT, R.id.lv_coupon, 1);
		assertEquals("￥33.4", ((TextView) cart.findViewById(R.id.tv_order_detail_cost)).getText().toString());
		cart.findViewById(R.id.rl_shoppingcart_detail_coupons).performClick();
		pickFromList(cart, R.id.CATE_USERCENTER_COUPONS_SELECT, R.id.lv_coupon, 2);
		assertEquals("优惠券不满足使用条件", ShadowToast.getTextOfLatestToast());
		assertEquals("￥38.4", ((TextView) cart.findViewById(R.id.tv_order_detail_cost)).getText().toString());
		cart.findViewById(R.id.btn_shoppingcart_detail_submit).performClick();
		await(() -> "shoppingcartsubmit".equals(cart.getCurrentTag()));
		assertTrue(orders(), orders().contains("\"orderMoney\":38.4,"));
	}

	@Test
	public void weChatPayLeavesTheOrderUnpaidUnlessWeChatSaysPaid() throws Exception {
		ShoppingCartActivity_ cart = readyToSettle(2, 2);
		assertTrue(texts(cart).contains("微信支付"));
		// the 5 yuan coupon needs 30 yuan of goods: at 25.6 it is refused and the amount stays
		cart.findViewById(R.id.rl_shoppingcart_detail_coupons).performClick();
		pickFromList(cart, R.id.CATE_USERCENTER_COUPONS_SELECT, R.id.lv_coupon, 1);
		assertEquals("优惠券不满足使用条件", ShadowToast.getTextOfLatestToast());
		assertEquals("￥25.6", ((TextView) cart.findViewById(R.id.tv_order_detail_cost)).getText().toString());
		cart.findViewById(R.id.btn_shoppingcart_detail_submit).performClick();
		await(() -> cart().isEmpty());
		TestBackend.settle(1000); // the cart switches to its empty page while WeChat is up
		assertTrue(orders().contains("\"orderMoney\":25.6,\"payType\":\"PAY_WEIXIN\",\"quantity\":2,"));
		assertTrue(orders().contains("\"status\":\"ORDER_STAYPAY\""));

		// WeChat answers, unpaid unless the test says otherwise: the cart opens the order list and closes
		Intent back = weChatAnswers();
		assertEquals(2, back.getIntExtra("code", -1));
		assertEquals("您未完成支付", ShadowToast.getTextOfLatestToast());
		screens.get(0).newIntent(back);
		assertEquals("订单创建成功，请到我的订单中查看", ShadowToast.getTextOfLatestToast());
		assertTrue(cart.isFinishing());
		Intent orderList = started(ContentActivity_.class);
		assertEquals(R.id.CATE_USERCENTER_ORDER, orderList.getIntExtra("arg", 0));

		// re-pay from the order's detail, which offers WeChat pay for the unpaid order; WeChat now says paid
		String sn = orders().replaceAll(".*\"orderSn\":\"(\\d+)\".*", "$1");
		open(ContentActivity_.class, ContentActivity_.createIntentBuilder(RuntimeEnvironment.getApplication())
				.withArg(R.id.CATE_ORDER_DETAIL).withData(sn).get());
		await(() -> dialogSaying("您还未支付，是否进行微信支付？") != null);
		WXAPIFactory.setAnswerCode(BaseResp.ErrCode.ERR_OK);
		dialogSaying("您还未支付，是否进行微信支付？").findViewById(R.id.positiveButton).performClick();
		await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		back = weChatAnswers();
		assertEquals(0, back.getIntExtra("code", -1));
		ShoppingCartActivity_ paid = open(ShoppingCartActivity_.class, back);
		assertEquals("shoppingcartpay", paid.getCurrentTag());
	}

	/** The intent the app started last for the type; the record of earlier starts is cleared. */
	private static Intent started(Class<?> type) {
		Intent found = null;
		for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;)
			if (found == null && i.getComponent().getClassName().equals(type.getName()))
				found = i;
		assertNotNull(type.getSimpleName() + " not started", found);
		return found;
	}

	/** Runs the WeChat answer the pay request brought back, and returns the cart intent it starts. */
	private static Intent weChatAnswers() {
		Intent answer = started(WXPayEntryActivity.class);
		ActivityController<WXPayEntryActivity> entry = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
		assertTrue(entry.get().isFinishing());
		entry.pause().stop().destroy();
		return started(ShoppingCartActivity_.class);
	}
}
