/*
 * Robolectric tests of the mall order pages against a local backend started anew for each test.
 * Orders are placed by calling the server directly through order, and backdateOrder moves one into
 * the three-to-six-month range. The order page is then opened, and lookUp reaches an order's
 * detail from the recent list. Detail actions are checked both on screen and on the server through
 * MallCheckoutJobsTest's helpers.
 */
package com.jalsatix.mall.mallfragment;

import static com.jalsatix.client.TestBackend.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.jalsatix.mall.order.entity.Order;

import com.jalsatix.client.TestBackend;
import com.jalsatix.webapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;

/**
 * The mall orders (user center "my_order" = UserInfoActivity_ flag order): the lists of the last three months
 * and of three to six months ago, an order's detail, cancelling it and paying it.
 */
@RunWith(RobolectricTestRunner.class)
public class MallOrderJobsTest {

	private BackendServer server;

	@Before
	public void setUp() {
		server = TestBackend.start();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** An order of the signed-in user placed on the server: one apple, paid online (1,支付宝) or on delivery (""). */
	static String order(BackendServer server, String channel) {
		// Needs a signed-in user who has a default address: the address id comes from
		// GetDefaultAddress for 上海. The delivery date is fixed, and an empty channel means paid on
		// delivery.
		MallCheckoutJobsTest.call(server, "/wapapi/AddToCart?ProductId=1001&Quantity=1");
		String address = MallCheckoutJobsTest.json(MallCheckoutJobsTest.call(server, "/appapi/GetDefaultAddress?curCity=上海"))
				.getAsJsonObject("Address").get("Id").getAsString();
		MallCheckoutJobsTest.call(server, "/wapapi/SubmitOrder?dvtime=2027-01-01&addressId=" + address + "&paymentChannelInfo=" + channel);
		return MallCheckoutJobsTest.lastOrderId(server);
	}

	/** Taps the "共N件商品" link of the order's row in the list of the last three months (scrolled to it first). */
	static void lookUp(Activity screen, String orderId) {
		ListView list = screen.findViewById(R.id.lv_order);
		// Scrolling to the matching row makes it laid out, so the search by text below can find
		// it.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (String.valueOf(((Order) list.getAdapter().getItem(i)).getOrderId()).equals(orderId))
				list.setSelection(i);
		}
		TestBackend.settle(300);
		View row = TestBackend.viewWithText(list, "订单编号：" + orderId);
		// Climbs from the matched text view to the list's direct child, so findViewById searches
		// only that order's row.
		while (row.getParent() != list)
			row = (View) row.getParent();
		row.findViewById(R.id.tv_lookup).performClick();
		TestBackend.settle(2500);
	}

	@Test
	public void listDetailCancelPay() {
		MallAddressJobsTest.login("13800138000", "123456");
		String old = order(server, "");
		// Moving the first order back by 120 puts it in the three-to-six-month list, out of the
		// recent one.
		server.backdateOrder(old, 120);
		String online = order(server, "1,支付宝");
		String cod = order(server, "");
		Activity screen = MallAddressJobsTest.open("order");
		List<String> texts = MallAddressJobsTest.shown(screen.findViewById(R.id.lv_order));
		// The newest order, paid on delivery, is listed as 等待确认. The backdated one is not in the
		// recent list.
		assertTrue(texts.toString(), texts.containsAll(List.of("订单编号：" + cod, "订单状态：等待确认", "共1件商品")));
		assertFalse(texts.contains("订单编号：" + old));
		// the title and the chosen tab show: the title has its size, the tab's white text a background of another colour
		assertTrue(viewWithText(screen.getWindow().getDecorView(), "我的订单").getWidth() > 0);
		RadioButton recent = (RadioButton) viewWithText(screen.getWindow().getDecorView(), "近三月订单");
		assertTrue(recent.isChecked());
		// getCurrent() reads the colour the checked state draws. The cast needs that drawable to
		// be a ColorDrawable.
		assertNotEquals(recent.getCurrentTextColor(), ((ColorDrawable) recent.getBackground().getCurrent()).getColor());

		// cash on delivery: it can be cancelled, not paid
		lookUp(screen, cod);
		assertEquals("订单编号：" + cod, MallCheckoutJobsTest.text(screen, R.id.tv_num));
		assertTrue(MallAddressJobsTest.texts(screen).contains("红富士苹果"));
		// An order paid on delivery offers cancel but not pay.
		assertEquals(View.VISIBLE, screen.findViewById(R.id.bt_cancel_order).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.bt_go_pay).getVisibility());
		screen.findViewById(R.id.bt_cancel_order).performClick();
		TestBackend.settle(2500);
		assertEquals("取消成功", MallCheckoutJobsTest.toastText());
		assertEquals("已取消", MallCheckoutJobsTest.text(screen, R.id.tv_state));
		assertEquals(View.GONE, screen.findViewById(R.id.bt_cancel_order).getVisibility());
		JsonObject header = MallCheckoutJobsTest.json(MallCheckoutJobsTest.call(server, "/wapapi/OrderDetail?orderId=" + cod))
				.getAsJsonObject("OrderHeader");
		// The server records the cancel too.
		assertEquals("订单取消", header.get("Status").getAsString());

		// back on the list, which has loaded again
		screen.onBackPressed();
		// Going back returns from the detail to the list, which has loaded again.
		TestBackend.settle(1000);
		assertTrue(MallAddressJobsTest.shown(screen.findViewById(R.id.lv_order)).contains("订单状态：已取消"));

		// the page of three to six months ago has the older order, once
		viewWithText(screen.getWindow().getDecorView(), "三月前订单").performClick();
		TestBackend.settle(500);
		ListView older = screen.findViewById(R.id.lv_oldorder);
		// Exactly one entry: only the backdated order is three to six months old.
		assertEquals(1, older.getAdapter().getCount());
		assertTrue(MallAddressJobsTest.shown(older).contains("订单编号：" + old));
		// Switches back so lookUp finds its order in lv_order.
		viewWithText(screen.getWindow().getDecorView(), "近三月订单").performClick();
		TestBackend.settle(500);

		// the online one waits for its money: pay opens its payment page
		lookUp(screen, online);
		// The online order waits for payment. Pay starts the gopay page for its id and finishes
		// the order page.
		assertEquals("等待付款", MallCheckoutJobsTest.text(screen, R.id.tv_state));
		screen.findViewById(R.id.bt_go_pay).performClick();
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("gopay", next.getStringExtra("flag"));
		assertEquals(online, next.getStringExtra("orderId"));
		assertTrue(screen.isFinishing());
	}
}
