/*
 * Runs SearchProductNewActivity_ against a backend started per test, with store S001 chosen up
 * front by writing ImageDisplayOptions.lastSearchedStore directly rather than through location.
 * search types a keyword, presses Enter, and polls until the result list has rows or the no-hit
 * dialog appears. shownList picks the list of whichever fragment is shown, because results and
 * history share one list id. The cart and search history are read from the app's database to check
 * what row buttons and taps store.
 */
package com.jalsatix.fresh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.jalsatix.client.MyApplication;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.client.TestBackend;
import com.jalsatix.client.activity.FadingActionBarActivity_;
import com.jalsatix.fresh.db.entity.SearchHistory;
import com.jalsatix.fresh.db.entity.ShoppingCartProductNewPo;
import com.jalsatix.fresh.rpc.load.entity.ReAddressLocationSearchStorePo;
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

/** Add to the local cart / change quantity and product search with history, from SearchProductNewActivity_. */
@RunWith(RobolectricTestRunner.class)
public class SearchCartJobsTest {

	private BackendServer server;

	@Before
	public void setUp() {
		server = TestBackend.start();
		// Only id and name are set; every other field of the store stays unset.
		ReAddressLocationSearchStorePo store = new ReAddressLocationSearchStorePo();
		store.setId("S001");
		store.setName("鲜果铺徐汇店");
		ImageDisplayOptions.lastSearchedStore = store;
	}

	@After
	public void tearDown() {
		ImageDisplayOptions.lastSearchedStore = null;
		server.stop();
	}

	private static ListView search(SearchProductNewActivity_ activity, String keyword) {
		EditText input = activity.findViewById(R.id.et_search_product_name);
		input.setText(keyword);
		// Enter starts the search and switches the page to the search fragment.
		input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		ListView list = shownList(activity, "search");
		// the reply has come when the list holds more than its footer, or the no-hit dialog shows
		for (int i = 0; i < 150 && list.getAdapter().getCount() <= list.getFooterViewsCount() && ShadowDialog.getLatestDialog() == null; i++)
			TestBackend.settle(100);
		TestBackend.settle(200);
		// populateItems lays out the rows in the shadow ListView, so getChildAt returns them.
		shadowOf(list).populateItems();
		return list;
	}

	/** The list of the fragment shown under the tag (search results and history use the same list id). */
	private static ListView shownList(SearchProductNewActivity_ activity, String tag) {
		// Fails at once if the activity shows a different fragment.
		assertEquals(tag, activity.getCurrentTag());
		ListView list = activity.findFragmentByTag(tag).getView().findViewById(R.id.lv_search_product);
		shadowOf(list).populateItems();
		return list;
	}

	private static List<ShoppingCartProductNewPo> cart() {
		return ru.noties.storm.s.d(MyApplication.getStorm()).a(ShoppingCartProductNewPo.class);
	}

	@Test
	public void searchAddToCartAndOpenProductKeepsHistory() {
		SearchProductNewActivity_ activity = Robolectric.buildActivity(SearchProductNewActivity_.class).setup().get();
		ListView list = search(activity, "苹果");
		assertEquals("红富士苹果", TestBackend.shownTexts(list).get(0));
		// The first page's count; loading more must leave it unchanged.
		int shown = list.getAdapter().getCount();
		((BGARefreshLayout) activity.findViewById(R.id.ptrl_search_product)).beginLoadingMore(); // scrolled to the end
		TestBackend.settle(2000);
		assertEquals("已加载全部", ShadowToast.getTextOfLatestToast());
		assertEquals(shown, list.getAdapter().getCount());

		// + twice, - once on the row: the local cart holds the product with quantity 1
		View row = list.getChildAt(0);
		row.findViewById(R.id.btn_lv_item_classification_add).performClick();
		row.findViewById(R.id.btn_lv_item_classification_add).performClick();
		row.findViewById(R.id.btn_lv_item_classification_minus).performClick();
		List<ShoppingCartProductNewPo> cart = cart();
		assertEquals(1, cart.size());
		assertEquals("S001-1001", cart.get(0).getDepotGoodsId());
		assertEquals(1, cart.get(0).getQuantity());
		assertEquals(12.8, cart.get(0).getCuPrice(), 0.001);
		row.findViewById(R.id.btn_lv_item_classification_minus).performClick();
		assertTrue(cart().isEmpty());

		// the count stops at the product's buy limit (20 here)
		View add = row.findViewById(R.id.btn_lv_item_classification_add);
		// 21 taps against a limit of 20: the 21st is refused with the toast and + is disabled.
		for (int i = 0; i < 21; i++)
			add.performClick();
		assertEquals("商品已超过购买上限或没库存了", ShadowToast.getTextOfLatestToast());
		assertFalse(add.isEnabled());
		assertEquals(20, cart().get(0).getQuantity());
		// Twenty taps on − bring the quantity back to 0, which removes the row.
		for (int i = 0; i < 20; i++)
			row.findViewById(R.id.btn_lv_item_classification_minus).performClick();
		assertTrue(cart().isEmpty());

		// A tap on the result saves the search history and opens the product detail
		list.performItemClick(row, 0, 0);
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(FadingActionBarActivity_.class.getName(), next.getComponent().getClassName());
		assertEquals("S001-1001", next.getStringExtra("data"));
		List<SearchHistory> history = ru.noties.storm.s.d(MyApplication.getStorm()).a(SearchHistory.class);
		assertEquals(1, history.size());
		assertEquals("红富士苹果", history.get(0).getSearchContent());

		// the search screen opened again lists the history; its footer clears it
		activity = Robolectric.buildActivity(SearchProductNewActivity_.class).setup().get();
		ListView historyList = shownList(activity, "history");
		assertEquals("红富士苹果", TestBackend.shownTexts(historyList).get(0));
		historyList.findViewById(R.id.ll_product_search_buttom_clear).performClick();
		assertTrue(ru.noties.storm.s.d(MyApplication.getStorm()).a(SearchHistory.class).isEmpty());
		// After clearing, only the footer remains in the list.
		assertEquals(0, historyList.getAdapter().getCount() - historyList.getFooterViewsCount());

		// the count also stops at the stock: 赣南脐橙 has 10 in the store, under its buy limit of 20
		View orange = search(activity, "脐橙").getChildAt(0);
		// 11 taps against 10 in stock: the 11th is refused and the quantity stays at 10.
		for (int i = 0; i < 11; i++)
			orange.findViewById(R.id.btn_lv_item_classification_add).performClick();
		assertEquals("商品已超过购买上限或没库存了", ShadowToast.getTextOfLatestToast());
		assertEquals(10, cart().get(0).getQuantity());
	}

	@Test
	public void searchWithoutHitSaysSo() {
		SearchProductNewActivity_ activity = Robolectric.buildActivity(SearchProductNewActivity_.class).setup().get();
		// With no hit, search stops polling on the dialog rather than on rows.
		search(activity, "榴莲");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotNull(dialog);
		assertTrue(TestBackend.shownTexts(dialog.getWindow().getDecorView()).contains("未搜索到该商品，请重新输入"));
	}
}
