/*
 * Drives the mall screens under Robolectric against a local test backend, tapping real views and
 * letting TestBackend.settle run the main looper while replies arrive. Each test opens screens
 * through open, which records their controllers in a shared list so that tearDown can destroy them
 * all. The next helper builds whatever screen the app recorded as started, so a tap that launches
 * a screen is followed by next to get it. The rows, row and withText helpers read list rows by
 * child id or find views by shown text, walking view trees depth-first.
 */
package com.jalsatix.mall.mallactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brisarel.util.CommonUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.client.TestBackend;
import com.jalsatix.mall.db.entity.HistorySearchInfo;
import com.jalsatix.mall.mallfragment.ClassifyNewFragment_;
import com.jalsatix.mall.view.XListView;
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

/** Promotion lists, categories, product detail, search (mall). */
@RunWith(RobolectricTestRunner.class)
public class MallCatalogJobsTest {

	/**
	 * Started fresh in setUp and stopped in tearDown; its baseUrl is what the enterprise page is
	 * expected to load.
	 */
	private BackendServer server;

	/**
	 * AppConfig's sort and keyword fields are static, so a sort or search left by one test would
	 * carry into the next unless reset here to sale order, ascending, with the keyword cleared.
	 */
	@Before
	public void setUp() {
		server = TestBackend.start();
		AppConfig.sortField = "sale";
		AppConfig.sortAscending = true;
		AppConfig.searchKeyword = "";
	}

	@After
	public void tearDown() {
		// The screens are ended before the server is stopped.
		closeAll();
		server.stop();
	}

	/**
	 * Static because open and closeAll are static; it lives across tests and is emptied only by
	 * closeAll, so every test must end through tearDown.
	 */
	private static final List<ActivityController<?>> OPENED = new ArrayList<>();

	/** Starts a screen; closeAll ends it, so that its subscribers leave the event bus before the next test. */
	static <T extends Activity> T open(Class<T> type, Intent intent) {
		// setup takes the screen through its lifecycle up to resumed and visible, so its first
		// requests are already sent on return.
		ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
		OPENED.add(screen);
		return screen.get();
	}

	static void closeAll() {
		// Destroys in the order opened, then clears the list so a later closeAll never destroys
		// the same controller twice.
		for (ActivityController<?> screen : OPENED)
			screen.pause().stop().destroy();
		OPENED.clear();
	}

	static ShopCityTabActivity_ hub() {
		ShopCityTabActivity_ hub = open(ShopCityTabActivity_.class, null);
		// Gives the hub's first loads time to answer before a tile is tapped.
		TestBackend.settle(1500);
		return hub;
	}

	/** Builds the screen the last start asked for. */
	static Activity next() {
		// Takes the next recorded start from the application's shadow and removes it from the
		// record, so each start is built at most once.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull("no screen started", intent);
		try {
			// The class comes from the intent's component name; a missing class is turned into an
			// AssertionError so the test fails rather than erroring.
			Activity screen = open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
			TestBackend.settle(2000);
			return screen;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** The texts of the views with this id in the rows a list shows. */
	static List<String> rows(ListView list, int id) {
		// Makes the list lay out its adapter's rows as children; without it the child count can
		// stay at zero and an empty list would be returned.
		shadowOf(list).populateItems();
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			View text = list.getChildAt(i).findViewById(id);
			// Rows without a TextView of that id are skipped, so the result can be shorter than
			// the number of rows.
			if (text instanceof TextView)
				texts.add(((TextView) text).getText().toString());
		}
		return texts;
	}

	/** The row of a list that shows this text. */
	static View row(ListView list, String text) {
		shadowOf(list).populateItems();
		for (int i = 0; i < list.getChildCount(); i++)
			if (withText(list.getChildAt(i), text) != null)
				return list.getChildAt(i);
		// Failing here keeps a missing row from surfacing later as a NullPointerException.
		throw new AssertionError("no row shows " + text);
	}

	/** The shown text view under root that reads this text. */
	static View withText(View root, String text) {
		// A match needs the exact text and a view that is shown, so hidden views with the same
		// text are passed over; among children the first match in child order wins.
		if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString()))
			return root;
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View found = withText(((ViewGroup) root).getChildAt(i), text);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	static List<String> shown(Activity screen) {
		return TestBackend.shownTexts(screen.getWindow().getDecorView());
	}

	@Test
	public void robListFromTheHomeTileAddsToTheCart() {
		hub().findViewById(R.id.tv_rob).performClick();
		ProductListActivity_ list = (ProductListActivity_) next();
		assertTrue(shown(list).contains("限时抢购"));
		ListView rows = list.findViewById(R.id.lv_detial);
		assertEquals(List.of("红富士苹果", "砀山酥梨", "赣南脐橙", "砂糖橘", "上海青", "有机菠菜", "土豆", "胡萝卜"), rows(rows, R.id.food_name));
		assertEquals("￥12.8", rows(rows, R.id.food_curent_price).get(0));

		// one page holds the whole list
		XListView pages = (XListView) rows;
		// The footer click asks for the next page; with the whole list on one page it only changes
		// the footer text and the count stays at 8.
		pages.getmFooterView().performClick();
		TestBackend.settle(1000);
		assertEquals("小七为你加载完毕", pages.getmFooterView().getText().toString());
		assertEquals(8, rows(rows, R.id.food_name).size());

		row(rows, "赣南脐橙").findViewById(R.id.bt_add_car).performClick();
		TestBackend.settle(2000);
		// One tap on one product makes the stored cart count "1".
		assertEquals("1", CommonUtils.getStringPref(list, AppConfig.carInNumKey));
	}

	@Test
	public void enterpriseTileOpensTheEnterprisePage() {
		hub().findViewById(R.id.tv_delision).performClick();
		Activity page = next();
		assertTrue(shown(page).contains("企业专区"));
		assertEquals(server.baseUrl() + "/mobile/enterprise", shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl());
	}

	@Test
	public void browseACategorySortByPriceAndPage() {
		ShopCityTabActivity_ hub = hub();
		hub.findViewById(R.id.rb_mainhost_classify).performClick();
		// The tab switch shows the fragment tagged "classify", whose loads need the longer wait.
		TestBackend.settle(2500);
		ClassifyNewFragment_ classify = (ClassifyNewFragment_) hub.getSupportFragmentManager().findFragmentByTag("classify");
		assertTrue(TestBackend.shownTexts(classify.getView()).containsAll(List.of("水果", "蔬菜")));
		assertEquals(List.of("赣南脐橙", "红富士苹果", "砀山酥梨", "砂糖橘"), rows(classify.listView, R.id.food_name));

		classify.getView().findViewById(R.id.mall_bt_time).performClick();
		TestBackend.settle(2000);
		assertEquals(List.of("砂糖橘", "赣南脐橙", "砀山酥梨", "红富士苹果"), rows(classify.listView, R.id.food_name));
		classify.getView().findViewById(R.id.mall_bt_sale).performClick();
		TestBackend.settle(2000);
		assertEquals(List.of("赣南脐橙", "红富士苹果", "砀山酥梨", "砂糖橘"), rows(classify.listView, R.id.food_name));

		classify.getView().findViewById(R.id.mall_bt_price).performClick();
		TestBackend.settle(2000);
		assertEquals(List.of("砀山酥梨", "红富士苹果", "砂糖橘", "赣南脐橙"), rows(classify.listView, R.id.food_name));
		assertEquals(List.of("9.9", "12.8", "15.5", "19.9"), rows(classify.listView, R.id.food_curent_price));

		// another category starts over, by price from the highest, one page of three at a time
		classify.pageSize = 3;
		classify.getView().findViewById(R.id.tv_classify_two).performClick();
		TestBackend.settle(2000);
		assertEquals(List.of("有机菠菜", "土豆", "上海青"), rows(classify.listView, R.id.food_name));
		classify.listView.getmFooterView().performClick();
		TestBackend.settle(2000);
		assertEquals(List.of("有机菠菜", "土豆", "上海青", "胡萝卜"), rows(classify.listView, R.id.food_name));
		classify.listView.getmFooterView().performClick();
		// No settle here: the footer text changes at the click itself, with nothing left to load.
		assertEquals("没有更多了", classify.listView.getmFooterView().getText().toString());

		row(classify.listView, "上海青").findViewById(R.id.food_name).performClick();
		Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ProductDetailActivity_.class.getName(), detail.getComponent().getClassName());
		// Tapping a row's name starts the detail screen with the product's id as the "id" extra.
		assertEquals("1005", detail.getStringExtra("id"));

		// a category picked after paging starts again at page 1, and its footer loads page 2
		classify.getView().findViewById(R.id.tv_classify_one).performClick();
		TestBackend.settle(2000);
		// The order follows the prices shown at 661 from the highest, 19.9, 15.5, 12.8, so the 9.9
		// pear is left for page 2 and lands at index 3.
		assertEquals(List.of("赣南脐橙", "砂糖橘", "红富士苹果"), rows(classify.listView, R.id.food_name));
		classify.listView.getmFooterView().performClick();
		TestBackend.settle(2000);
		assertEquals("砀山酥梨", rows(classify.listView, R.id.food_name).get(3));
	}

	@Test
	public void productDetailWithReviewsAndGraphicDetail() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity_.class).putExtra("id", "1001");
		ProductDetailActivity_ detail = open(ProductDetailActivity_.class, intent);
		// Opened straight from an intent with id "1001" rather than through a list.
		TestBackend.settle(2500);
		assertTrue(shown(detail).containsAll(List.of("红富士苹果", "约500g", "12.8", "山东", "1人评价", "加入购物车", "胡萝卜")));
		assertNotNull("the picture from the image host", ((ImageView) detail.findViewById(R.id.rimg_banner)).getDrawable());

		detail.findViewById(R.id.mall_lookout_comment).performClick();
		TestBackend.settle(2000);
		assertTrue(shown(detail).containsAll(List.of("用户评价", "很甜很脆", "xiaoming")));
		XListView comments = detail.findViewById(R.id.lv_comment);
		// The single review fits one page, so the footer already reads as fully loaded.
		assertEquals("小七为你全部加载完毕", comments.getmFooterView().getText().toString());

		detail.findViewById(R.id.ib_left_bt).performClick();
		detail.findViewById(R.id.mall_lookout_detail).performClick();
		TestBackend.settle(1000);
		WebView page = detail.findFragmentByTag("detailinfo").getView().findViewById(R.id.wv);
		assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("红富士苹果 约500g，产地山东"));

		// the other spec of the group is another product, which the page then shows
		detail.showBaseInfo();
		GridView specs = detail.findViewById(R.id.mall_base_gv);
		assertEquals("约1kg", ((TextView) specs.getAdapter().getView(1, null, specs).findViewById(R.id.mall_base_bt)).getText().toString());
		// The adapter builds the item view passed as the clicked view; position 1 is the 约1kg
		// spec, which loads product 1002.
		specs.performItemClick(specs.getAdapter().getView(1, null, specs), 1, 1);
		TestBackend.settle(2000);
		assertTrue(shown(detail).containsAll(List.of("砀山酥梨", "约1kg", "9.9", "安徽")));
		assertFalse("the pear comes with no gift", shown(detail).contains("胡萝卜"));
		assertEquals("1002", detail.productId);
		// back on the apple its gift shows again
		specs.performItemClick(specs.getAdapter().getView(0, null, specs), 0, 0);
		TestBackend.settle(2000);
		assertTrue(shown(detail).containsAll(List.of("红富士苹果", "胡萝卜")));
	}

	@Test
	public void searchFromHotWordsAndHistory() {
		SearchTabActivity_ search = open(SearchTabActivity_.class, null);
		TestBackend.settle(2000);
		// Tapping the history tab before any search leaves it empty, which the later check relies
		// on: after the searches it holds exactly one entry.
		withText(search.findViewById(R.id.tabGroup), "搜索历史").performClick(); // seen empty before searching
		withText(search.findViewById(R.id.tabGroup), "热门搜索").performClick();
		TestBackend.settle(500);
		ListView hot = search.getSupportFragmentManager().findFragmentByTag("Hot").getView().findViewById(R.id.mall_lv_history);
		assertEquals(List.of("苹果", "橙", "青菜"), rows(hot, R.id.key_word));
		// Position 1 of the hot words is "橙", whose results hold only the orange.
		shadowOf(hot).performItemClick(1);
		SearchDetaiActivity_ results = (SearchDetaiActivity_) next();
		assertEquals(List.of("赣南脐橙"), rows(results.findViewById(R.id.lv_detial), R.id.food_name));

		((EditText) search.findViewById(R.id.et_search)).setText(" 苹果 ");
		search.findViewById(R.id.iv_search).performClick();
		results = (SearchDetaiActivity_) next();
		// The padded input arrives trimmed as the "keyword" extra.
		assertEquals("苹果", results.getIntent().getStringExtra("keyword"));
		ListView found = results.findViewById(R.id.lv_detial);
		assertEquals(List.of("红富士苹果"), rows(found, R.id.food_name));
		row(found, "红富士苹果").findViewById(R.id.bt_add_car).performClick();
		TestBackend.settle(2000);
		assertEquals("1", CommonUtils.getStringPref(results, AppConfig.carInNumKey));
		// Sorting by price with one result leaves the same single row.
		results.findViewById(R.id.tv_price).performClick();
		TestBackend.settle(2000);
		assertEquals(List.of("红富士苹果"), rows(found, R.id.food_name));

		withText(search.findViewById(R.id.tabGroup), "搜索历史").performClick();
		TestBackend.settle(500);
		ListView history = search.getSupportFragmentManager().findFragmentByTag("History").getView().findViewById(R.id.mall_lv_history);
		// Only the typed search is listed; the hot-word tap at 732 left no history entry.
		assertEquals(List.of("苹果"), rows(history, R.id.key_word));

		// the delete button of the row's swipe menu (a row holds the record, then the menu)
		TextView delete = (TextView) ((ViewGroup) ((ViewGroup) row(history, "苹果")).getChildAt(1)).getChildAt(0);
		assertEquals("删除", delete.getText().toString());
		delete.performClick();
		assertEquals(List.of(), rows(history, R.id.key_word));
		// The delete removes the record from the Storm store as well as from the list.
		assertEquals(0, ru.noties.storm.s.d(MyApplication.getStorm()).a(HistorySearchInfo.class).size());
	}

	@Test
	public void searchWithoutAKeywordOrWithoutResults() {
		SearchTabActivity_ search = open(SearchTabActivity_.class, null);
		TestBackend.settle(1500);
		search.findViewById(R.id.iv_search).performClick();
		assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
		// An empty keyword shows a toast and starts no screen.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		((EditText) search.findViewById(R.id.et_search)).setText("榴莲");
		search.findViewById(R.id.iv_search).performClick();
		SearchDetaiActivity_ results = (SearchDetaiActivity_) next();
		XListView list = results.findViewById(R.id.lv_detial);
		assertEquals(List.of(), rows(list, R.id.food_name));
		// A keyword with no matches shows no rows and the footer reports that nothing was found.
		assertEquals("没有找到该商品", list.getmFooterView().getText().toString());

		// a keyword with "&" goes as one value
		((EditText) search.findViewById(R.id.et_search)).setText("苹果&梨");
		search.findViewById(R.id.iv_search).performClick();
		list = ((SearchDetaiActivity_) next()).findViewById(R.id.lv_detial);
		assertEquals("没有找到该商品", list.getmFooterView().getText().toString());
	}
}
