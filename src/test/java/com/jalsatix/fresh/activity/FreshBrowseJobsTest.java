/*
 * Drives the main tab and the pages it opens: store location, the home list, promotion pages and
 * the classify tab, each against a backend started per test. The position given to
 * TencentLocationManager and the static ImageDisplayOptions.lastSearchedStore are shared across
 * the process. setUp and tearDown therefore clear the store, tearDown clears the position, and
 * tests read lastSearchedStore to see which store a location chose. open builds a screen, keeps
 * its controller for teardown and reports it as the top task. Taps are mostly checked by the
 * intent they start, and the local cart is read directly from the app's database.
 */
package com.jalsatix.fresh.activity;

import static com.jalsatix.client.TestBackend.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.client.MyApplication;
import com.jalsatix.client.TestBackend;
import com.jalsatix.client.activity.FadingActionBarActivity_;
import com.jalsatix.fresh.db.entity.ShoppingCartProductNewPo;
import com.jalsatix.fresh.rpc.load.entity.ReHomePageQueryPo;
import com.jalsatix.webapp.R;
import com.tencent.map.geolocation.TencentLocationManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Fresh part: locating the store, the home page, promotion pages and category browsing. */
@RunWith(RobolectricTestRunner.class)
public class FreshBrowseJobsTest {

	private BackendServer server;
	/**
	 * Kept in opening order; tearDown walks it backwards, so screens opened later go down before
	 * the one that started them.
	 */
	private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

	@Before
	public void setUp() {
		server = TestBackend.start();
		ImageDisplayOptions.lastSearchedStore = null;
		// Granted for every test. noFixAndAnUncoveredAddress sets no position and expects the
		// screen to report that no location came.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
	}

	@After
	public void tearDown() {
		for (int i = screens.size() - 1; i >= 0; i--)
			screens.get(i).pause().stop().destroy(); // off the event bus
		server.stop();
		// Clears the position so the next test starts without one.
		TencentLocationManager.setPosition(null, null);
		ImageDisplayOptions.lastSearchedStore = null;
	}

	/** The fix picks the nearest store; the address screen then switches to another one. */
	@Test
	public void locateThenPickAnotherAddress() {
		// A position in store S001's area, which the main tab picks on its own.
		TencentLocationManager.setPosition(31.19, 121.437);
		MainTabActivity tab = open(MainTabActivity_.class, null);
		TestBackend.settle(3000);
		assertEquals("S001", ImageDisplayOptions.lastSearchedStore.getId());
		View location = viewWithText(tab.getWindow().getDecorView(), "漕溪北路");
		assertNotNull(location);

		location.performClick();
		ShadowActivity.IntentForResult pick = shadowOf(tab).getNextStartedActivityForResult();
		// Both location tests expect the address screen to be started for a result with request
		// code 32.
		assertEquals(32, pick.requestCode);
		// The intent the tap started opens as a ContentActivity_ showing the address search.
		Activity suggest = open(ContentActivity_.class, pick.intent);
		((EditText) suggest.findViewById(R.id.et_location_address)).setText("张杨");
		// Typing a keyword fetches suggestions; picking the first one finishes the screen with its
		// result.
		TestBackend.settle(2000);
		ListView list = suggest.findViewById(R.id.lv_loation_search);
		assertEquals("张杨路", list.getAdapter().getItem(0).toString());
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertTrue(suggest.isFinishing());

		// Robolectric does not pass the result back by itself, so it is handed to tab here. tab is
		// then made the top screen again so that it may show dialogs.
		shadowOf(tab).receiveResult(pick.intent, shadowOf(suggest).getResultCode(), shadowOf(suggest).getResultIntent());
		onTop(tab);
		TestBackend.settle(3000);
		// The picked road lies in store S002's area. The same location view now shows the road's
		// name.
		assertEquals("S002", ImageDisplayOptions.lastSearchedStore.getId());
		assertEquals("张杨路", ((TextView) location).getText().toString());
	}

	/** Without a fix the address screen opens; an address no store delivers to is refused, and back is held. */
	@Test
	public void noFixAndAnUncoveredAddress() {
		// No position is set, so the main tab gets no location and starts the address screen
		// itself.
		MainTabActivity tab = open(MainTabActivity_.class, null);
		TestBackend.settle(2000);
		assertEquals("未获取到定位信息，请手动输入", ShadowToast.getTextOfLatestToast());
		ShadowActivity.IntentForResult pick = shadowOf(tab).getNextStartedActivityForResult();
		assertEquals(32, pick.requestCode);

		Activity suggest = open(ContentActivity_.class, pick.intent);
		((EditText) suggest.findViewById(R.id.et_location_address)).setText("人民广场");
		TestBackend.settle(2000);
		// An address outside every store's area brings up this dialog and leaves lastSearchedStore
		// unset.
		assertTrue(TestBackend.shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
				.contains("您当前选择的地址尚未开通门店，请重新选择"));
		assertNull(ImageDisplayOptions.lastSearchedStore);

		suggest.onBackPressed(); // no way back without a store
		assertEquals("请输入定位位置", ShadowToast.getTextOfLatestToast());
		assertFalse(suggest.isFinishing());
	}

	/** The home page fills header and list for the store; taps open detail and promotion pages. */
	@Test
	public void homePageShowsTheStoresEntries() {
		MainTabActivity tab = openHub();
		ListView list = tab.findViewById(R.id.lv_host_product);
		assertEquals(1 + 2, list.getCount()); // header, then the two parentPosition 4 entries
		ViewGroup functions = tab.findViewById(R.id.ll_host_list_header_function);
		assertEquals(2, functions.getChildCount());
		assertTrue(functions.getChildAt(0).getWidth() > 0); // the pictures share the row's width

		// Position 1 is the first entry after the header; its intent carries the depot product id
		// S001-1003.
		list.performItemClick(null, 1, 1);
		Intent detail = shadowOf(tab).getNextStartedActivity();
		assertEquals(FadingActionBarActivity_.class.getName(), detail.getComponent().getClassName());
		assertEquals("S001-1003", detail.getStringExtra("data"));

		// The first function picture opens promotion A02, passed whole as a serializable extra.
		functions.getChildAt(0).performClick();
		Intent promotion = shadowOf(tab).getNextStartedActivity();
		assertEquals(HostActivityActivity_.class.getName(), promotion.getComponent().getClassName());
		assertEquals("A02", ((ReHomePageQueryPo) promotion.getSerializableExtra("dataSerializable")).getActivityCode());

		((ViewGroup) tab.findViewById(R.id.ll_host_list_header_floor)).getChildAt(0).performClick(); // a web page entry
		Intent web = shadowOf(tab).getNextStartedActivity();
		assertEquals(ActivityWebActivity_.class.getName(), web.getComponent().getClassName());
		// The entry's page is the server's base URL plus /help.html, so it follows whichever
		// server is running.
		assertEquals(server.baseUrl() + "/help.html", web.getStringExtra("data"));

		// Kept for comparison: after the refresh, a different object at position 1 with unchanged
		// counts shows the list was rebuilt from the new reply.
		Object shown = list.getAdapter().getItem(1);
		((BGARefreshLayout) tab.findViewById(R.id.bgarl_host)).beginRefreshing(); // pulled down
		TestBackend.settle(2000);
		assertNotSame(shown, list.getAdapter().getItem(1)); // the entries of a new reply
		assertEquals(1 + 2, list.getCount());
		assertEquals(2, functions.getChildCount());
	}

	/** A promotion page lists, by section, the activity's products the store carries; a tap opens detail. */
	@Test
	public void promotionPageListsItsProducts() {
		MainTabActivity tab = openHub();
		((ViewGroup) tab.findViewById(R.id.ll_host_list_header_function)).getChildAt(0).performClick();
		// Opens the intent the function tap started, so the page receives promotion A02.
		Activity page = open(HostActivityActivity_.class, shadowOf(tab).getNextStartedActivity());
		TestBackend.settle(3000);
		List<String> texts = TestBackend.shownTexts(page.getWindow().getDecorView());
		// The section title comes first, then each product's name and price.
		assertEquals(List.of("水果专场", "红富士苹果", "￥12.8"), texts.subList(0, 3));
		ImageView art = page.findViewById(R.id.rimg_host_activity_head_adv);
		assertTrue(art.isShown());
		assertNotNull(art.getDrawable()); // the activity's header art, fetched

		viewWithText(page.getWindow().getDecorView(), "红富士苹果").performClick();
		Intent detail = shadowOf(page).getNextStartedActivity();
		assertEquals(FadingActionBarActivity_.class.getName(), detail.getComponent().getClassName());
		assertEquals("S001-1001", detail.getStringExtra("data"));
	}

	/** A promotion that names no show type (as a push may) is not started yet; the dialog's button closes it. */
	@Test
	public void promotionWithoutShowTypeIsNotStarted() {
		// Only the activity code is set; the page is opened through the generated intent builder,
		// as a push would.
		ReHomePageQueryPo promotion = new ReHomePageQueryPo();
		promotion.setActivityCode("A01");
		Activity page = open(HostActivityActivity_.class, HostActivityActivity_.intentBuilder(RuntimeEnvironment.getApplication())
				.withArg(R.id.CATE_HOST_ACTIVITY).withDataSerializable(promotion).get());
		TestBackend.settle(1000);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(TestBackend.shownTexts(dialog.getWindow().getDecorView()).contains("活动还未开始，请稍后再来"));
		dialog.findViewById(R.id.positiveButton).performClick();
		// Accepting the dialog finishes the page.
		assertTrue(page.isFinishing());
	}

	/** The classify tab shows the first category's sub-category tabs and its products; a tap opens detail. */
	@Test
	public void classifyTabListsCategoryProducts() {
		MainTabActivity tab = openHub();
		// Switches to the classify tab, which loads the category tabs and then the first tab's
		// products.
		tab.findViewById(R.id.rb_mainhost_classify).performClick();
		TestBackend.settle(3000);
		List<String> texts = TestBackend.shownTexts(tab.getWindow().getDecorView());
		assertEquals(List.of("所有", "苹果梨", "柑橘橙"), texts.subList(0, 3)); // 水果's children, "所有" first
		ListView page = tab.findViewById(R.id.lv_classfifcation_product); // the first tab: all of 水果 that S001 carries
		assertEquals(3, page.getAdapter().getCount());
		assertTrue(texts.containsAll(List.of("红富士苹果", "砀山酥梨", "赣南脐橙")));

		viewWithText(page, "砀山酥梨").performClick();
		Intent detail = shadowOf(tab).getNextStartedActivity();
		assertEquals(FadingActionBarActivity_.class.getName(), detail.getComponent().getClassName());
		assertEquals("S001-1002", detail.getStringExtra("data"));

		// + / − on the rows keep the local cart; the cart tab's badge shows the sum of the quantities
		View pear = rowOf(page, "砀山酥梨"), orange = rowOf(page, "赣南脐橙");
		pear.findViewById(R.id.btn_lv_item_classification_add).performClick();
		pear.findViewById(R.id.btn_lv_item_classification_add).performClick();
		orange.findViewById(R.id.btn_lv_item_classification_add).performClick();
		BGABadgeRadioButton cartTab = tab.findViewById(R.id.btn_mainhost_shoppingcart);
		// The badge shows the sum of quantities: 2 pears + 1 orange = 3.
		assertEquals("3", cartTab.getBadgeViewHelper().getBadgeText());
		assertEquals(Map.of("S001-1002", 2, "S001-1003", 1), cart());
		pear.findViewById(R.id.btn_lv_item_classification_minus).performClick();
		pear.findViewById(R.id.btn_lv_item_classification_minus).performClick();
		// A quantity of 0 drops the row from the cart instead of storing 0, and the badge falls to
		// 1.
		assertEquals(Map.of("S001-1003", 1), cart());
		assertEquals("1", cartTab.getBadgeViewHelper().getBadgeText());
		orange.findViewById(R.id.btn_lv_item_classification_minus).performClick();
		assertTrue(cart().isEmpty());
		// With the cart empty the badge is hidden, not shown as 0.
		assertFalse(cartTab.isShowBadge());

		((BGARefreshLayout) tab.findViewById(R.id.ptrl_classfifcation_product)).beginLoadingMore(); // scrolled to the end
		TestBackend.settle(2000);
		assertEquals("已加载全部", ShadowToast.getTextOfLatestToast());
		// Loading more finds nothing: the toast appears and the count stays at 3.
		assertEquals(3, page.getAdapter().getCount());
		// pulling to refresh then loads page 1 again
		ShadowToast.reset();
		((BGARefreshLayout) tab.findViewById(R.id.ptrl_classfifcation_product)).beginRefreshing();
		TestBackend.settle(2000);
		assertEquals(0, ShadowToast.shownToastCount());
		assertEquals(3, page.getAdapter().getCount());
	}

	private <T extends Activity> T open(Class<T> type, Intent intent) {
		// The controller is recorded before setup, so teardown still reaches it if setup throws.
		ActivityController<T> screen = Robolectric.buildActivity(type, intent);
		screens.add(screen);
		T activity = screen.setup().get();
		// Marked as the top task after setup has resumed it.
		onTop(activity);
		return activity;
	}

	private MainTabActivity openHub() {
		// Places the device in S001's area before the main tab starts, then waits for its store
		// lookup and home page load.
		TencentLocationManager.setPosition(31.19, 121.437);
		MainTabActivity tab = open(MainTabActivity_.class, null);
		TestBackend.settle(3000);
		return tab;
	}

	/** The list row that shows the text. */
	private static View rowOf(ListView list, String text) {
		View view = viewWithText(list, text);
		// Climbs from the text view to the direct child of list, which is the row holding its
		// buttons.
		while (view.getParent() != list)
			view = (View) view.getParent();
		return view;
	}

	/** The local cart: quantity by depot product id. */
	private static Map<String, Integer> cart() {
		Map<String, Integer> quantities = new HashMap<>();
		// Reads every cart row from the app's database; a second row with the same id would
		// overwrite the first in the map.
		for (ShoppingCartProductNewPo row : ru.noties.storm.s.d(MyApplication.getStorm()).a(ShoppingCartProductNewPo.class))
			quantities.put(row.getDepotGoodsId(), row.getQuantity());
		return quantities;
	}

	/** What the device reports as the top screen (the base activities ask before ending a dialog). */
	private static void onTop(Activity screen) {
		// The shadow ActivityManager reports exactly the tasks set here: one task with screen on
		// top.
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = screen.getComponentName();
		shadowOf((ActivityManager) screen.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
	}
}
