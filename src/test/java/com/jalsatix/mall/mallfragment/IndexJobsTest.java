/*
 * Checks the mall home index on the home tab of ShopCityTabActivity_: that banners, hot products,
 * categories and the list below open product detail with the right id, that promotion tiles start
 * their screens, that the first-run dialog leads to the site picker whose choice is saved and
 * reloads the home, and that an offline start shows the error layout until a retry loads the
 * index. hub polls in steps of 250 until hot products or the error layout appear, and click
 * settles for a short time after each tap so that started intents and loads are recorded. Tests
 * that set the "hasSite" preference to true first go straight to the index; the one that does not
 * meets the first-run dialog.
 */
package com.jalsatix.mall.mallfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockActivity;
import com.brisarel.util.CommonUtils;
import com.jalsatix.client.TestBackend;
import com.jalsatix.mall.mallactivity.ProductDetailActivity_;
import com.jalsatix.mall.mallactivity.ProductListActivity_;
import com.jalsatix.mall.mallactivity.SelectedSiteActivity_;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;
import com.jalsatix.webapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import backend.BackendServer;

/** The mall home index and switching the site, from the home tab of the mall hub. */
@RunWith(RobolectricTestRunner.class)
public class IndexJobsTest {

	private BackendServer server;
	private Application app;

	@Before
	public void setUp() {
		server = TestBackend.start();
		app = RuntimeEnvironment.getApplication();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void indexShowsBannersHotProductsAndCategoriesAndOpensProducts() {
		// The preference is set before the hub is built, so the index loads without the first-run
		// dialog.
		CommonUtils.putBooleanPref(app, "hasSite", true);
		Activity hub = hub();
		List<String> shown = TestBackend.shownTexts(hub.getWindow().getDecorView());
		assertTrue(shown.toString(), shown.containsAll(List.of("红富士苹果", "12.8", "水果", "蔬菜")));

		ViewGroup hot = hub.findViewById(R.id.ll_hs);
		click(hot.getChildAt(0).findViewById(R.id.iv_pro));
		assertProductOpened("1001");

		ViewGroup categories = hub.findViewById(R.id.mall_index_fruit);
		click(categories.getChildAt(0).findViewById(R.id.left_pic));
		assertProductOpened("1001");

		// The banner's ViewPager is the first child of viewPager_menu; collecting ids in a set
		// ignores click order and repeated products, so the check holds whatever order the pager
		// keeps its pages in.
		ViewPager banner = (ViewPager) ((ViewGroup) hub.findViewById(R.id.viewPager_menu)).getChildAt(0);
		Set<String> opened = new TreeSet<>();
		for (int i = 0; i < banner.getChildCount(); i++) {
			click(banner.getChildAt(i));
			opened.add(openedProduct());
		}
		assertEquals(Set.of("1003", "1005"), opened);

		ListView more = hub.findViewById(R.id.mall_index_lv);
		// performItemClick takes the row view, its position and its id; row 0 opens the first
		// product.
		more.performItemClick(more.getChildAt(0), 0, 0);
		assertProductOpened("1001");

		click(hub.findViewById(R.id.tv_discount));
		// The discount tile passes the promotion page address to its screen as the "data" extra.
		assertEquals("http://m.freshmall.example/nativeapp/20160216/index.html", nextStarted().getStringExtra("data"));
		click(hub.findViewById(R.id.tv_rob));
		Intent rob = nextStarted();
		assertEquals(ProductListActivity_.class.getName(), rob.getComponent().getClassName());
		assertEquals("rob", rob.getStringExtra("type"));
	}

	@Test
	public void firstRunDialogLeadsToTheSitePickerAndTheChosenSiteIsKept() {
		Activity hub = hub();
		// The site button is the navigation bar view tagged TAG_LEFT; before any choice it shows
		// the default site.
		TextView siteButton = (TextView) ((BaseSherlockActivity) hub).getNaviBar().findViewWithTag("TAG_LEFT");
		assertEquals("上海", siteButton.getText().toString());

		// Confirming the dialog stores hasSite as true and starts the picker for a result with
		// request code 200.
		click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "好"));
		assertTrue(CommonUtils.getBooleanPref(app, "hasSite"));
		ShadowActivity.IntentForResult request = shadowOf(hub).getNextStartedActivityForResult();
		assertEquals(SelectedSiteActivity_.class.getName(), request.intent.getComponent().getClassName());
		assertEquals(200, request.requestCode);

		// The picker is built from the requested intent; picking a site finishes it with RESULT_OK
		// and stores the name under the key "site" in the "site" preferences.
		Activity picker = Robolectric.buildActivity(SelectedSiteActivity_.class, request.intent).setup().get();
		View hotBefore = ((ViewGroup) hub.findViewById(R.id.ll_hs)).getChildAt(0);
		click(withText(picker.getWindow().getDecorView(), "江浙站"));
		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		assertEquals("江浙站", app.getSharedPreferences("site", Context.MODE_PRIVATE).getString("site", null));
		assertEquals("江浙站", siteButton.getText().toString());
		// the home reloads for the picked site: its hot products are built anew
		TestBackend.settle(2000);
		View hotAfter = ((ViewGroup) hub.findViewById(R.id.ll_hs)).getChildAt(0);
		// assertNotSame on the first hot view shows the row was rebuilt for the new site rather
		// than kept.
		assertNotSame(hotBefore, hotAfter);
		assertEquals("红富士苹果", ((TextView) hotAfter.findViewById(R.id.tv_des)).getText().toString());

		// The site button itself opens the picker again with the same request code.
		click(siteButton);
		assertEquals(200, shadowOf(hub).getNextStartedActivityForResult().requestCode);
	}

	@Test
	public void offlineShowsTheErrorLayoutAndRetryLoadsTheIndexOnceOnline() {
		CommonUtils.putBooleanPref(app, "hasSite", true);
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The current network info is kept so it can be restored; setting null makes the app find
		// no active connection.
		NetworkInfo online = connectivity.getActiveNetworkInfo();
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Activity hub = hub();
		assertTrue(hub.findViewById(R.id.net_error).isShown());
		assertFalse(hub.findViewById(R.id.rl_all_to).isShown());

		shadowOf(connectivity).setActiveNetworkInfo(online);
		click(hub.findViewById(R.id.note_two));
		// Polls up to 15000 in steps of 250 and stops as soon as hot products appear; if they
		// never do, the assertions below fail.
		for (int waited = 0; waited < 15000 && ((ViewGroup) hub.findViewById(R.id.ll_hs)).getChildCount() == 0; waited += 250)
			TestBackend.settle(250);
		assertFalse(hub.findViewById(R.id.net_error).isShown());
		assertTrue(TestBackend.shownTexts(hub.getWindow().getDecorView()).contains("红富士苹果"));
	}

	// ------------------------------------------------------------------ helpers

	/** Starts the mall hub on its home tab and lets the index arrive. */
	private static Activity hub() {
		// Built without an intent; the loop also stops when net_error is shown, so an offline
		// start does not wait the whole budget, and the final 500 lets the rest of the index
		// finish.
		Activity hub = Robolectric.buildActivity(ShopCityTabActivity_.class).setup().get();
		ViewGroup hot = hub.findViewById(R.id.ll_hs);
		for (int waited = 0; waited < 15000 && hot.getChildCount() == 0 && !hub.findViewById(R.id.net_error).isShown(); waited += 250)
			TestBackend.settle(250);
		TestBackend.settle(500);
		return hub;
	}

	private static void click(View view) {
		// assertNotNull gives a clear failure when a lookup found no view, instead of a
		// NullPointerException from the click.
		assertNotNull(view);
		view.performClick();
		TestBackend.settle(200);
	}

	private static void assertProductOpened(String id) {
		assertEquals(id, openedProduct());
	}

	private static Intent nextStarted() {
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull("no screen started", next);
		return next;
	}

	/** The product id the last started screen, a product detail, was given. */
	private static String openedProduct() {
		Intent next = nextStarted();
		assertEquals(ProductDetailActivity_.class.getName(), next.getComponent().getClassName());
		// Reading the extra with get and String.valueOf works whether the id was stored as a
		// string or a number; a missing extra becomes "null" and fails the comparison.
		return String.valueOf(next.getExtras().get("id"));
	}

	/** The shown view under root whose text is the given one. */
	private static View withText(View root, String text) {
		// Matches on the exact whole text without checking visibility, depth-first, and returns
		// the first match.
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString()))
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
}
