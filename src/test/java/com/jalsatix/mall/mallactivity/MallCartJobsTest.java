/*
 * Checks the mall cart end to end: products are added from the detail page, the category list, the
 * cart's offers and its recommendations, then quantities are changed, lines and packages deleted
 * and checkout started from the cart tab. Screens come from MallCatalogJobsTest.open and are
 * closed by its closeAll, while the cart itself lives on the backend. Counts are checked against
 * the cart rows, the count stored under AppConfig.carInNumKey and the badge on a cart button.
 * Prices and totals come from the backend, so every change is followed by a settle before rows are
 * read.
 */
package com.jalsatix.mall.mallactivity;

import static com.jalsatix.mall.mallactivity.MallCatalogJobsTest.open;
import static com.jalsatix.mall.mallactivity.MallCatalogJobsTest.row;
import static com.jalsatix.mall.mallactivity.MallCatalogJobsTest.rows;
import static com.jalsatix.mall.mallactivity.MallCatalogJobsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeable;

import com.brisarel.util.CommonUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.TestBackend;
import com.jalsatix.mall.mallfragment.MallCheckoutJobsTest;
import com.jalsatix.webapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** Add a product to the server-side cart, the cart tab (mall). */
@RunWith(RobolectricTestRunner.class)
public class MallCartJobsTest {

	private BackendServer server;

	@Before
	public void setUp() {
		server = TestBackend.start();
		AppConfig.currentUser = null;
		// Static sort settings are reset so that a sort chosen in another test cannot reorder the
		// lists read here.
		AppConfig.sortField = "sale";
		AppConfig.sortAscending = true;
	}

	@After
	public void tearDown() {
		// Closes the screens opened through MallCatalogJobsTest.open before the server stops.
		MallCatalogJobsTest.closeAll();
		server.stop();
	}

	static ProductDetailActivity_ detail(String id) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity_.class).putExtra("id", id);
		ProductDetailActivity_ detail = open(ProductDetailActivity_.class, intent);
		// The page loads the product named by the id extra; the 2.5 s settle lets its data and
		// stock arrive.
		TestBackend.settle(2500);
		return detail;
	}

	/** The text of the last toast, plain or with the app's own text view. */
	static String toast() {
		// When a toast's view is a TextView, its text is read from that view; otherwise
		// Robolectric's recorded toast text is used.
		return ShadowToast.getLatestToast().getView() instanceof TextView
				? ((TextView) ShadowToast.getLatestToast().getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
	}

	static String cartCount() {
		// The cart count the app stores, as a string, in preferences under carInNumKey.
		return CommonUtils.getStringPref(RuntimeEnvironment.getApplication(), AppConfig.carInNumKey);
	}

	@Test
	public void addFromTheDetailPageAndFromTheCategoryList() {
		ProductDetailActivity_ detail = detail("1003");
		View bar = detail.findViewById(R.id.ll_base_bottom);
		for (String key : new String[] {"+", "+", "+", "-"})
			withText(bar, key).performClick();
		assertEquals("3", ((TextView) detail.findViewById(R.id.tv_count)).getText().toString());
		assertEquals("59.70", ((TextView) detail.findViewById(R.id.tv_total_money)).getText().toString()); // 19.9 x 3
		detail.findViewById(R.id.mall_baseinfo_add_bt).performClick();
		TestBackend.settle(2000);
		assertEquals("添加购物车成功", toast());
		// After the add, both the stored count and the badge on the page's floating cart button
		// show 3.
		assertEquals("3", cartCount());
		assertEquals("3", badge(detail.findFragmentByTag("baseinfo").getView().findViewById(R.id.bt_float)));

		ShopCityTabActivity_ hub = open(ShopCityTabActivity_.class, null);
		TestBackend.settle(1500);
		hub.findViewById(R.id.rb_mainhost_classify).performClick();
		TestBackend.settle(2500);
		ListView list = hub.findViewById(R.id.lv_classify);
		// The category list's second row is the apple, which its own add button puts in the cart
		// once.
		assertEquals("红富士苹果", rows(list, R.id.food_name).get(1));
		row(list, "红富士苹果").findViewById(R.id.bt_add_car).performClick();
		TestBackend.settle(2000);
		// The 3 of product 1003 plus the one from the list make 4, and the hub's cart badge shows
		// the same.
		assertEquals("4", cartCount());
		assertEquals("4", badge(hub.findViewById(R.id.btn_mainhost_shoppingcart)));

		// the server's cart holds the four
		hub.findViewById(R.id.btn_mainhost_shoppingcart).performClick();
		TestBackend.settle(2500);
		ListView cart = hub.findViewById(R.id.ll_car);
		// Lines keep the order they were added in: product 1003 first, then the apple.
		assertEquals(List.of("赣南脐橙", "红富士苹果"), rows(cart, R.id.tv_name));
		assertEquals(List.of("3", "1"), rows(cart, R.id.et_count));
	}

	/** The count a cart button's badge shows. */
	static String badge(View button) {
		// The cart buttons implement BGABadgeable; the text of their badge helper is the count
		// shown.
		return ((BGABadgeable) button).getBadgeViewHelper().getBadgeText();
	}

	@Test
	public void aProductOutOfStockCannotBeAdded() {
		ProductDetailActivity_ detail = detail("1004");
		// Product 1004 shows the out-of-stock notice and its add button is disabled, so nothing
		// can be added.
		assertTrue(TestBackend.shownTexts(detail.getWindow().getDecorView()).contains("亲,商品已下架或库存不足"));
		assertFalse(detail.findViewById(R.id.mall_baseinfo_add_bt).isEnabled());
	}

	@Test
	public void cartTabChangesQuantitiesDeletesAndChecksOut() {
		ShopCityTabActivity_ hub = open(ShopCityTabActivity_.class, null);
		TestBackend.settle(1500);
		// addCartItemOne puts one of the product in the server cart straight from the hub.
		hub.addCartItemOne("1001");
		TestBackend.settle(1000);
		hub.addCartItemOne("1003");
		TestBackend.settle(1000);
		hub.findViewById(R.id.btn_mainhost_shoppingcart).performClick();
		TestBackend.settle(2500);
		ListView cart = hub.findViewById(R.id.ll_car);
		assertEquals(List.of("红富士苹果", "赣南脐橙"), rows(cart, R.id.tv_name));
		assertEquals(List.of("1", "1"), rows(cart, R.id.et_count));
		// 12.8 for product 1001 plus 19.9 for 1003 gives the total of 32.7.
		assertTrue(TestBackend.shownTexts(hub.getWindow().getDecorView()).contains("总计：￥32.7"));

		// the 30 yuan reached offer a carrot for 1 yuan
		GridView offers = hub.findViewById(R.id.mall_car_gv);
		// Offer cells are built from the grid's adapter with no view to reuse.
		View offer = offers.getAdapter().getView(0, null, offers);
		assertEquals("胡萝卜", ((TextView) offer.findViewById(R.id.tv_des)).getText().toString());
		assertEquals("换购", ((TextView) offer.findViewById(R.id.bt_buy)).getText().toString());
		// the server's stock check turns away the offer it has none of
		View soldOut = offers.getAdapter().getView(1, null, offers);
		assertEquals("砂糖橘", ((TextView) soldOut.findViewById(R.id.tv_des)).getText().toString());
		assertEquals("库存不足", ((TextView) soldOut.findViewById(R.id.bt_buy)).getText().toString());
		assertFalse(soldOut.findViewById(R.id.bt_buy).isEnabled());
		// Taking the first offer adds it as a third line at its offer price of 1.0.
		offer.findViewById(R.id.bt_buy).performClick();
		TestBackend.settle(2500);
		assertEquals(List.of("红富士苹果", "赣南脐橙", "胡萝卜"), rows(cart, R.id.tv_name));
		assertEquals("1.0", rows(cart, R.id.tv_price).get(2));

		row(cart, "红富士苹果").findViewById(R.id.bt_add).performClick();
		TestBackend.settle(2500);
		// One more of 1001 gives counts 2, 1, 1, which make 4, and a total of 2 × 12.8 + 19.9 +
		// 1.0 = 46.5.
		assertEquals(List.of("2", "1", "1"), rows(cart, R.id.et_count));
		assertEquals("4", cartCount());
		assertTrue(TestBackend.shownTexts(hub.getWindow().getDecorView()).contains("总计：￥46.5"));
		row(cart, "红富士苹果").findViewById(R.id.bt_des).performClick();
		TestBackend.settle(2500);
		// One less brings 1001 back to 1, so the count falls to 3.
		assertEquals(List.of("1", "1", "1"), rows(cart, R.id.et_count));
		assertEquals("3", cartCount());

		// one less of a single item asks before it deletes the line
		row(cart, "赣南脐橙").findViewById(R.id.bt_des).performClick();
		// The line is removed only after the confirm dialog is accepted, leaving 1 + 1 = 2 items.
		MallAccountJobsTest.dialogButton("确定").performClick();
		TestBackend.settle(2500);
		assertEquals(List.of("红富士苹果", "胡萝卜"), rows(cart, R.id.tv_name));
		assertEquals("2", cartCount());

		// the recommended products' buy button puts one in the cart
		View recommend = hub.findViewById(R.id.ll_recommend);
		((View) withText(recommend, "上海青").getParent()).findViewById(R.id.bt_buy).performClick();
		TestBackend.settle(2500);
		assertEquals(List.of("红富士苹果", "胡萝卜", "上海青"), rows(cart, R.id.tv_name));

		hub.findViewById(R.id.bt_sum).performClick();
		// With no user logged in, checkout opens the fresh account screen and not the order.
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(com.jalsatix.fresh.activity.UserInfoActivity_.class.getName(), next.getComponent().getClassName());

		logIn("13800138000", "123456");
		hub.findViewById(R.id.bt_sum).performClick();
		next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// After logging in, the same button opens the product-list screen on its settle_order
		// page.
		assertEquals(ProductListActivity_.class.getName(), next.getComponent().getClassName());
		assertEquals("settle_order", next.getStringExtra("FG"));
	}

	@Test
	public void quantityPickerRefusesMoreThanTheStock() {
		ShopCityTabActivity_ hub = open(ShopCityTabActivity_.class, null);
		TestBackend.settle(1500);
		hub.addCartItemOne("1003");
		TestBackend.settle(1000);
		hub.findViewById(R.id.btn_mainhost_shoppingcart).performClick();
		TestBackend.settle(2500);
		ListView cart = hub.findViewById(R.id.ll_car);
		assertEquals(List.of("1"), rows(cart, R.id.et_count));

		// The server refuses 99 of product 1003: a failure toast shows and the count stays 1.
		pick(cart, "赣南脐橙", 99);
		assertEquals("修改失败", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("1"), rows(cart, R.id.et_count));
		assertEquals("1", cartCount());

		// 5 is within the stock, so the line and the stored count both become 5.
		pick(cart, "赣南脐橙", 5);
		assertEquals(List.of("5"), rows(cart, R.id.et_count));
		assertEquals("5", cartCount());
	}

	/** A package in the server's cart shows before the items, with its price and products; +, the picker and −
	 *  (after the confirm dialog) change it on the server. */
	@Test
	public void cartTabChangesAndDeletesAPackage() {
		// Signs in with a cart prepared on the server, then adds product 3001 with Type=1 and
		// SourceId=PK1.
		MallCheckoutJobsTest.signInWithCart(server);
		MallCheckoutJobsTest.call(server, "/wapapi/AddToCart?ProductId=3001&Type=1&SourceId=PK1");
		ShopCityTabActivity_ hub = open(ShopCityTabActivity_.class, null);
		TestBackend.settle(1500);
		hub.findViewById(R.id.btn_mainhost_shoppingcart).performClick();
		TestBackend.settle(2500);
		ListView cart = hub.findViewById(R.id.ll_car);
		// The package line comes before the item lines.
		assertEquals(List.of("鲜果礼盒", "红富士苹果", "上海青"), rows(cart, R.id.tv_name));
		assertEquals(List.of("39.9", "12.8", "3.5"), rows(cart, R.id.tv_price));
		assertEquals(List.of("1", "3", "2"), rows(cart, R.id.et_count));
		// 39.9 + 3 × 12.8 + 2 × 3.5 = 85.3.
		assertTrue(TestBackend.shownTexts(hub.getWindow().getDecorView()).contains("总计：￥85.3"));
		// Tapping the package label shows its products inside the same row.
		row(cart, "鲜果礼盒").findViewById(R.id.tv_package).performClick();
		List<String> shown = TestBackend.shownTexts(row(cart, "鲜果礼盒"));
		assertTrue(shown.toString(), shown.contains("红富士苹果") && shown.contains("赣南脐橙"));

		row(cart, "鲜果礼盒").findViewById(R.id.bt_add).performClick();
		TestBackend.settle(2500);
		assertEquals(List.of("2", "3", "2"), rows(cart, R.id.et_count));
		assertEquals("7", cartCount());
		// Two packages give 2 × 39.9 + 38.4 + 7.0 = 125.2, and the count is 2 + 3 + 2 = 7.
		assertTrue(TestBackend.shownTexts(hub.getWindow().getDecorView()).contains("总计：￥125.2"));
		// The picker sets the package back to 1.
		pick(cart, "鲜果礼盒", 1);
		assertEquals(List.of("1", "3", "2"), rows(cart, R.id.et_count));

		row(cart, "鲜果礼盒").findViewById(R.id.bt_des).performClick();
		MallAccountJobsTest.dialogButton("确定").performClick();
		TestBackend.settle(2500);
		assertEquals(List.of("红富士苹果", "上海青"), rows(cart, R.id.tv_name));
		// Deleting the package leaves 3 + 2 = 5 items.
		assertEquals("5", cartCount());
	}

	/** Chooses a quantity for the named line with the picker its count opens. */
	private static void pick(ListView cart, String name, int quantity) {
		// Tapping the count opens a popup window whose content holds the NumberPicker at child 1
		// and, at child 0, the view that applies the choice.
		row(cart, name).findViewById(R.id.et_count).performClick();
		ViewGroup picker = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		((NumberPicker) picker.getChildAt(1)).setValue(quantity);
		picker.getChildAt(0).performClick();
		// The change goes to the server, so rows are read only after this 2.5 s settle.
		TestBackend.settle(2500);
	}

	/** Logs in through the mall login page; the session stays with the app's HTTP client. */
	static void logIn(String phone, String password) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity_.class).putExtra("flag", "login");
		// Opened through MallCatalogJobsTest.open, so tearDown closes this screen too.
		UserInfoActivity_ login = open(UserInfoActivity_.class, intent);
		TestBackend.settle(800);
		((EditText) login.findViewById(R.id.mylogin_username)).setText(phone);
		((EditText) login.findViewById(R.id.mylogin_userwrod)).setText(password);
		login.findViewById(R.id.bt_mylogin).performClick();
		TestBackend.settle(2000);
		// Unlike the account tests' logIn, this one fails at once if the login did not succeed.
		assertTrue(AppConfig.currentUser != null);
	}
}
