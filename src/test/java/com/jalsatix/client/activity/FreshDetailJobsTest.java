/*
 * Opens the fresh product detail screen against a test backend, the way other screens start it,
 * and checks what it shows and how its buttons act. openDetail builds the intent, sets the page up
 * and lets the backend's replies arrive. The tests then read the shown texts, drive the quantity
 * buttons while checking the locally stored cart, and follow navigation. Each test gets a fresh
 * backend, and the screen is torn down afterwards.
 */
package com.jalsatix.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.jalsatix.client.MyApplication;
import com.jalsatix.client.TestBackend;
import com.jalsatix.fresh.activity.MainTabActivity_;
import com.jalsatix.fresh.db.entity.ShoppingCartProductNewPo;
import com.jalsatix.fresh.rpc.data.CommodityQueryProductDetailDataPo;
import com.jalsatix.webapp.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Fresh part: the product detail page. */
@RunWith(RobolectricTestRunner.class)
public class FreshDetailJobsTest {

	private BackendServer server;
	private ActivityController<FadingActionBarActivity_> screen;

	@Before
	public void setUp() {
		server = TestBackend.start();
	}

	@After
	public void tearDown() {
		// Null when a test failed before openDetail set the screen up.
		if (screen != null)
			screen.pause().stop().destroy();
		server.stop();
	}

	/** The detail page of a store's product shows its name, price and properties. */
	@Test
	public void detailShowsTheStoresProduct() {
		Activity page = openDetail("11", "1001");
		List<String> texts = TestBackend.shownTexts(page.getWindow().getDecorView());
		// The first three shown texts are the product's name and its two prices, in screen order.
		assertEquals(List.of("红富士苹果", "12.8", "15.8"), texts.subList(0, 3));
		assertTrue(texts.containsAll(List.of("产地", "山东", "规格", "约500g", "品牌", "烟台")));
		assertEquals("0", ((TextView) page.findViewById(R.id.et_product_detail_crouton_nums)).getText().toString());
		assertTrue(page.findViewById(R.id.btn_product_detail_crouton_add).isShown()); // on sale: the quantity bar shows
		// requestFocus returning false shows that the count field takes no focus.
		assertFalse(page.findViewById(R.id.et_product_detail_crouton_nums).requestFocus()); // the count is set by + / −, not typed

		// + / − keep the product in the local cart; the cart button's badge shows the quantity
		View add = page.findViewById(R.id.btn_product_detail_crouton_add);
		View subtract = page.findViewById(R.id.btn_product_detail_crouton_subtract);
		BGABadgeTextView cart = page.findViewById(R.id.btn_product_detail_crouton_shoppingcart);
		// Two adds give quantity 2 under the store-scoped id S001-1001, with badge text 2.
		add.performClick();
		add.performClick();
		assertEquals(2, cart().get(0).getQuantity());
		assertEquals("S001-1001", cart().get(0).getDepotGoodsId());
		assertEquals("2", cart.getBadgeViewHelper().getBadgeText());
		// From 2, nineteen more adds try to reach 21. The 19th is refused with a toast, and the
		// quantity stays at the limit of 20.
		for (int i = 0; i < 19; i++)
			add.performClick();
		assertEquals("商品已超过购买上限或没库存了", ShadowToast.getTextOfLatestToast()); // the limit is 20
		assertEquals(20, cart().get(0).getQuantity());
		subtract.performClick();
		assertEquals(19, cart().get(0).getQuantity());
		// From 19, these take the quantity to 0, at which point the entry is gone from the cart
		// and the badge is hidden.
		for (int i = 0; i < 19; i++)
			subtract.performClick();
		assertTrue(cart().isEmpty());
		assertFalse(cart.isShowBadge());

		page.findViewById(R.id.view_right_left).performClick(); // "首页"
		// The home button starts the hub on its home tab and finishes this page.
		Intent home = shadowOf(page).getNextStartedActivity();
		assertEquals(MainTabActivity_.class.getName(), home.getComponent().getClassName());
		assertEquals(R.id.MAIN_ACTION_HOST, home.getIntExtra("arg", -1));
		assertTrue(page.isFinishing());
	}

	/** A product the store does not carry brings the server's message, not a page. */
	@Test
	public void productTheStoreLacksIsReported() {
		// openDetail always names store S001, so the backend refuses this product and the page
		// never shows its name.
		Activity page = openDetail("21", "1006"); // 有机菠菜: S002 only
		assertEquals("该商品已下架", ShadowToast.getTextOfLatestToast());
		assertFalse(TestBackend.shownTexts(page.getWindow().getDecorView()).contains("有机菠菜"));
	}

	private static List<ShoppingCartProductNewPo> cart() {
		return ru.noties.storm.s.d(MyApplication.getStorm()).a(ShoppingCartProductNewPo.class);
	}

	/** The detail screen as the home page, classify tab and promotion pages open it. */
	private Activity openDetail(String category, String productId) {
		// The detail data names store S001 and the depot goods id S001-<productId>; that id also
		// travels as the data extra.
		CommodityQueryProductDetailDataPo data = new CommodityQueryProductDetailDataPo(category, "S001", productId,
				"S001-" + productId, "");
		Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), FadingActionBarActivity_.class)
				.putExtra("arg", R.id.CATE_ARG_FRESH).putExtra("cate", R.id.CATE_PRODUCT_DETAIL)
				.putExtra("data", data.getDepotGoodsId()).putExtra("dataSerializable", data);
		screen = Robolectric.buildActivity(FadingActionBarActivity_.class, intent);
		Activity page = screen.setup().get();
		// Makes this page the top activity of the single running task the shadow ActivityManager
		// reports, for code that asks which screen is in front.
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = page.getComponentName();
		shadowOf((ActivityManager) page.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
		// Lets the page's backend requests complete and their replies be applied before any test
		// reads the screen.
		TestBackend.settle(3000);
		return page;
	}
}
