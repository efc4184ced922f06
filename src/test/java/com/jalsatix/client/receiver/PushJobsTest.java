/*
 * Simulates the user opening a JPush notification. open broadcasts the notification-opened action
 * with a JSON payload to this app, lets it settle and returns the single screen started. When a
 * payload names a hub plus a target, the test then sets up the hub with the returned intent and
 * uses started to find the follow-on screen it launched. A fresh backend is started for each test.
 */
package com.jalsatix.client.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.jalsatix.client.TestBackend;
import com.jalsatix.client.activity.FadingActionBarActivity_;
import com.jalsatix.fresh.activity.ActivityWebActivity_;
import com.jalsatix.fresh.activity.ContentActivity_;
import com.jalsatix.fresh.activity.HostActivityActivity_;
import com.jalsatix.fresh.activity.MainTabActivity_;
import com.jalsatix.fresh.rpc.load.entity.ReHomePageQueryPo;
import com.jalsatix.mall.mallactivity.ProductDetailActivity_;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;
import com.jalsatix.webapp.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** Opening a push notification routes to the screen its payload names. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

	private BackendServer server;

	@Before
	public void startBackend() {
		server = TestBackend.start();
	}

	@After
	public void stopBackend() {
		server.stop();
	}

	/** The user opens a notification carrying this payload, as JPush broadcasts it: the one screen it opens. */
	private static Intent open(String payload) {
		Application app = RuntimeEnvironment.getApplication();
		// Drains starts left over from earlier steps, so only this broadcast's start is seen.
		while (shadowOf(app).getNextStartedActivity() != null)
			; // screens started before
		// setPackage limits delivery to receivers in this app.
		app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
				.setPackage(app.getPackageName()).putExtra(JPushInterface.EXTRA_EXTRA, payload));
		TestBackend.settle(200);
		Intent opened = shadowOf(app).getNextStartedActivity();
		// A second start after the first means the payload opened two screens, which fails here.
		assertNull("more than one screen opened", shadowOf(app).getNextStartedActivity());
		return opened;
	}

	/** The oldest screen started since the last look, of the expected class; the others are dropped. */
	private static Intent started(Class<? extends Activity> expected) {
		List<Intent> intents = new ArrayList<>();
		// getNextStartedActivity gives the latest start first, so inserting each at index 0 leaves
		// the list oldest first; every start is consumed either way.
		for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;)
			intents.add(0, i);
		for (Intent intent : intents)
			if (expected == null || expected.getName().equals(intent.getComponent().getClassName()))
				return intent;
		// Lists every start seen, so a failure shows what opened instead.
		throw new AssertionError("not started: " + expected + " in " + intents);
	}

	@Test
	public void mallProductPushOpensTheMallHomeThenTheProduct() {
		// Mall type with a product id: the mall hub opens first, and setting it up starts the
		// product page with that id in the id extra.
		Intent intent = open("{\"applicationType\":\"1\",\"productId\":\"1003\"}");
		assertEquals(ShopCityTabActivity_.class.getName(), intent.getComponent().getClassName());
		Robolectric.buildActivity(ShopCityTabActivity_.class, intent).setup();
		Intent detail = started(ProductDetailActivity_.class);
		assertEquals("1003", detail.getStringExtra("id"));
	}

	@Test
	public void pushTargetsCarryTheirPayloadToTheScreenOpened() {
		// mall page link: the web page in mall colours
		Intent web = open("{\"applicationType\":\"1\",\"jumpUri\":\"http://m.shop.example/act/1.html\"}");
		// Mall type with a jumpUri opens the web page, with the link as data and the mall web type
		// as arg.
		assertEquals(ActivityWebActivity_.class.getName(), web.getComponent().getClassName());
		assertEquals("http://m.shop.example/act/1.html", web.getStringExtra("data"));
		assertEquals(R.id.CATE_WEB_TYPE_MALL, web.getIntExtra("arg", 0));
		// mall, nothing named: the mall hub
		assertEquals(ShopCityTabActivity_.class.getName(), open("{\"applicationType\":\"1\"}").getComponent().getClassName());

		// fresh page link: the web page
		web = open("{\"applicationType\":\"2\",\"jumpUrl\":\"1\",\"url\":\"http://m.freshshop.example/act/2.html\"}");
		// Fresh type with jumpUrl 1 takes the link from url instead.
		assertEquals(ActivityWebActivity_.class.getName(), web.getComponent().getClassName());
		assertEquals("http://m.freshshop.example/act/2.html", web.getStringExtra("data"));
		// fresh, nothing named: the fresh hub
		assertEquals(MainTabActivity_.class.getName(), open("{\"applicationType\":\"2\"}").getComponent().getClassName());

		// fresh order: the fresh hub, then the order's detail
		Intent hub = open("{\"applicationType\":\"2\",\"orderView\":\"查看订单\",\"orderSn\":\"SN20261214001\"}");
		// Setting the hub up with the push intent makes it start the order detail, with the order
		// number as data.
		Robolectric.buildActivity(MainTabActivity_.class, hub).setup();
		assertEquals("SN20261214001", started(ContentActivity_.class).getStringExtra("data"));

		// fresh product: the hub, then the product's detail
		hub = open("{\"applicationType\":\"2\",\"detailView\":\"看看\",\"category\":\"12\",\"storeId\":\"S001\","
				+ "\"productId\":\"1003\",\"depotGoodsId\":\"1003\"}");
		Robolectric.buildActivity(MainTabActivity_.class, hub).setup();
		// The product payload ends on the detail screen, whose data extra is 1003.
		Intent detail = started(FadingActionBarActivity_.class);
		assertEquals("1003", detail.getStringExtra("data"));

		// fresh promotion: the hub, then the promotion page with its code
		hub = open("{\"applicationType\":\"2\",\"activityView\":\"去看看\",\"activityCode\":\"A01\",\"showType\":\"normal\"}");
		Robolectric.buildActivity(MainTabActivity_.class, hub).setup();
		// The promotion screen receives the payload's activity code and show type inside the
		// serialized ReHomePageQueryPo.
		ReHomePageQueryPo activity = (ReHomePageQueryPo) started(HostActivityActivity_.class)
				.getSerializableExtra("dataSerializable");
		assertEquals("A01", activity.getActivityCode());
		assertEquals("normal", activity.getShowType());
	}
}
