/*
 * Shows one order. getDataTwo fills the number, status and item list from a details reply and
 * hands the rest to bindOrderInfo, which sets the price and shipping texts and the pay and cancel
 * buttons. cancelOrder asks for cancellation, and getData handles that reply by hiding both
 * buttons and reloading the details. goPay opens the payment screen. Requests and handlers are
 * matched by the event tags "getOrderDetailsInfo" and "OrderDetailsFragment_one". orderId is
 * shared by every request; it comes first from the fragment arguments and then from each details
 * reply.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.umeng.analytics.MobclickAgent;
import com.jalsatix.client.AppConfig;
import com.jalsatix.mall.adapter.NewOrderDetailAdpater;
import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;
import com.jalsatix.mall.orderdetail.entity.OrderDetailInfo;
import com.jalsatix.mall.view.ListViewForScrollView;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.webapp.R;

import java.sql.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OrderDetailsFragment extends BaseSherlockFragment {

	HttpHelper requester;

	Button bt_go_pay, bt_cancel_order;
	TextView tv_num, tv_html_des, tv_total, tv_ship_info, tv_state;
	ListViewForScrollView lv_orderdetail;

	String orderId;

	int position;

	private NewOrderDetailAdpater orderItemsAdapter;

	@SuppressLint("ResourceAsColor")
	@Override
	protected void setupNavi(CustomNaviN naviBar) {
		if (naviBar != null) {
			TextView titleTv = (TextView) naviBar.addCenterView(0, 0,
					R.string.order_detail_customnavi_title, Mode.Title);
			Button btnLeft = (Button) naviBar.addLeftView(
					R.drawable.city_shape, R.drawable.back_selector, 0, true,
					Mode.IcoButton);

			naviBar.setOnCustomNaviLeftItemClickListener(new OrderDetailsUserInfoClickListener(
					this));
			btnLeft.setBackgroundResource(R.color.white);
			naviBar.setBackgroundResource(R.color.white);
			btnLeft.setPadding(0, 0, 18, 0);
			titleTv.setTextColor(Color.parseColor("#80a32c"));
		}

	}

	void goPay() {
		// Opens UserInfoActivity_ in its "gopay" mode with the current orderId and records the
		// "pay_once" analytics event. It then finishes the host activity if still attached, so
		// back does not return to this page.
		UserInfoActivity_.intent(this.getActivity()).flag("gopay")
				.orderId(orderId).start();
		MobclickAgent.onEvent(getActivity(), "pay_once");
		if (getActivity() != null) {
			getActivity().finish();
		}
	}

	@Subscriber(tag = "getOrderDetailsInfo")
	void getDataTwo(String result) {
		OrderDetailInfo detailInfo = JsonUtils.fromJson2(result,
				OrderDetailInfo.class);
		// Only successful replies change the screen; a failed reply leaves the last shown data in
		// place.
		if (detailInfo.isIsSuccess()) {

			// orderId is replaced by the id in the reply, so later cancel and refresh requests use
			// the server's id.
			orderId = String.valueOf(detailInfo.getOrderHeader().getId());
			detailInfo.getOrderHeader().getOrderItems();
			tv_num.setText(String.valueOf("订单编号："
					+ detailInfo.getOrderHeader().getId()));
			tv_state.setText(AppConfig.orderStatusMap.get(detailInfo
					.getOrderHeader().getStatusDesc()));

			bindOrderInfo(detailInfo);

			// The adapter is built once, from the raw OrderHeader.OrderItems array of the first
			// successful reply. Later replies reuse it and only call notifyDataSetChanged.
			if (orderItemsAdapter == null) {
				try {
					JSONObject object = new JSONObject(result);
					orderItemsAdapter = new NewOrderDetailAdpater(object
							.getJSONObject("OrderHeader")
							.getJSONArray("OrderItems"), getActivity());

					lv_orderdetail.setAdapter(orderItemsAdapter);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				orderItemsAdapter
						.notifyDataSetChanged();
			}
		}
	}

	@Subscriber(tag = "OrderDetailsFragment_one")
	void getData(String result) {
		try {
			JSONObject object = new JSONObject(result);
			if (object.getBoolean("IsSuccess")) {
				ToastUtil.makeToast(getActivity(), "取消成功", 500, "#ff99cc00")
						.show();
				// Both buttons are hidden here because bindOrderInfo leaves them untouched for
				// statuses outside its lists. They stay hidden unless the reloaded status turns
				// one back on.
				bt_cancel_order.setVisibility(View.GONE);
				bt_go_pay.setVisibility(View.GONE); 
				sendOrderDetailRequest((getString(R.string.ORDER_DETAIL_URL)+orderId).trim());
				// Subscribers of the "cancel_order" tag receive this text as the payload.
				EventBus.getDefault().post("已取消", "cancel_order");
				CommonUtil.dismissLoading();
			} else {
				Toast.makeText(getActivity(), "取消失败", Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	void refreshOrderDetail() {
		// If orderId was never set, Java string concatenation appends the text "null" to the URL.
		final String url = getString(R.string.ORDER_DETAIL_URL) + orderId;
		sendOrderDetailRequest(url.trim());
	}

	private void bindOrderInfo(OrderDetailInfo info) {
		// The total text shows the order total and the amount still to pay; for the successful
		// status it is rebuilt further down without the amount to pay.
		Spanned htmloneSpanned = Html.fromHtml("总&nbsp;&nbsp;&nbsp;&nbsp;额："
				+ "<font color='#FD4A2E'><b>"
				+ info.getOrderHeader().getTotalAmount() + "</b><br/>"
				+ "应付金额：" + "<b>" + info.getShouldPayAmount() + "</b></font>");
		// Button rules, in order: cancel is shown for the three waiting statuses, and pay for the
		// two payment-waiting ones. Both are hidden for the confirmed and successful statuses, and
		// pay is hidden again for any payment type other than PAY_WEB. Example: status 等待付款 with a
		// non-PAY_WEB payment type ends with cancel visible and pay hidden.
		String statusDesc = info.getOrderHeader().getStatusDesc();
		if ("等待审核".equals(statusDesc) || "等待付款".equals(statusDesc)
				|| "等待支付定金".equals(statusDesc)) {
			bt_cancel_order.setVisibility(View.VISIBLE);
		}

		if ("等待付款".equals(statusDesc) || "等待支付定金".equals(statusDesc)) {

			bt_go_pay.setVisibility(View.VISIBLE);
		}

		if ("已确认订单".equals(statusDesc)) {
			bt_cancel_order.setVisibility(View.GONE);
			bt_go_pay.setVisibility(View.GONE);
		} else if ("交易成功".equals(statusDesc)) {
			bt_cancel_order.setVisibility(View.GONE);
			bt_go_pay.setVisibility(View.GONE);
			htmloneSpanned = Html.fromHtml("总&nbsp;&nbsp;&nbsp;&nbsp;额："
					+ "<font color='#FD4A2E'><b>"
					+ info.getOrderHeader().getTotalAmount() + "</b><br/>");
		}

		// Spacing uses runs of &nbsp; because Html.fromHtml collapses ordinary whitespace.
		Spanned htmlSpanned = Html.fromHtml("<p>商品金额：￥"
				+ info.getOrderHeader().getSubTotal() + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
				+ "优惠券：-￥" + info.getOrderHeader().getCouponDiscount() + "</p>"
				+ "<p>订单优惠：-￥" + info.getOrderHeader().getOrderDiscount()
				+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;已支付：-￥"
				+ info.getTotalPayedAmount() + "</p>"
				+ "运送服务费：￥"+ info.getOrderHeader().getShipFee() 
				+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+ "运送服务费优惠：-￥" + info.getOrderHeader().getShipDiscount());
		tv_html_des.setText(htmlSpanned);
		tv_total.setText(htmloneSpanned);
		
		// the order date holds the millisecond value between the parentheses
		String odate = info.getOrderHeader().getOrderDate();
		// The date text must hold a whole number between its first "(" and last ")", e.g.
		// "x(1500)" gives 1500 ms; otherwise substring or parseLong throws.
		long dat_long = Long.parseLong(odate.substring(
				odate.indexOf("(") + 1, odate.lastIndexOf(")")));
		String date = CommonUtils.formatDate(new Date(dat_long), null);
		String contactStr = "";
		// A null or empty contact phone prints as empty text instead of the word null that
		// concatenation would produce.
		if(!TextUtils.isEmpty(info.getOrderHeader().getShipment().getShipAddress().getContactPhone())){
			contactStr = info.getOrderHeader().getShipment().getShipAddress().getContactPhone();
		}
		// The empty branch keeps pay's current visibility for PAY_WEB; any other payment type,
		// including null, hides pay.
		if("PAY_WEB".equals(info.getOrderHeader().getPaymentPreference().getPaymentType())){
		}else{
			bt_go_pay.setVisibility(View.GONE);
		}
		String timeStr = "";
		// The delivery time span is shown only when it is non-empty and not the literal text
		// "null".
		if(!TextUtils.isEmpty(info.getOrderHeader().getShipment().getDeliveryTimeSpan())&&!"null".equals(info.getOrderHeader().getShipment().getDeliveryTimeSpan()))
			timeStr = info.getOrderHeader().getShipment().getDeliveryTimeSpan();
		
		Spanned htmlshipSpanned = Html
				.fromHtml("订单编号：" + info.getOrderHeader().getId()
						+ "<br/>订单日期：" + date + "<br/>" + "送货方式："
						+ info.getOrderHeader().getShipment().getShipMethodDesc()
						+ "<br/>付款方式："
						+ info.getOrderHeader().getPaymentPreference().getPaymentTypeDesc() + "<br/>" + 
						"联系电话：" + contactStr +"<br/>"+ 
						"手&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;机："+ info.getOrderHeader().getShipment().getShipAddress().getMobilePhone()+"<br/>"+
						"详细地址："+ info.getOrderHeader().getShipment().getShipAddress().getProvinceName()
						+ info.getOrderHeader().getShipment().getShipAddress().getCityName()
						+ info.getOrderHeader().getShipment().getShipAddress().getCityZoneName()
						+ info.getOrderHeader().getShipment().getShipAddress().getAddressDetail()+"<br/>"+
						"送货时间："+info.getOrderHeader().getShipment().getDeliveryLimit()
						+"     "+timeStr+ "<br/>" + "备注："
						+ info.getOrderHeader().getComment());
		tv_ship_info.setText(htmlshipSpanned);
	}

	void cancelOrder() {
		// The reply arrives under "OrderDetailsFragment_one", the tag getData subscribes to.
		final String url = getString(R.string.CANCEL_ORDER_URL) + orderId;
		requester.getWithToken("OrderDetailsFragment_one", url, getActivity(),
				true, "正在取消..");
	}

	private void sendOrderDetailRequest(String urlPath) {
		// Replies come back under "getOrderDetailsInfo", the tag of getDataTwo; both
		// refreshOrderDetail and the cancel handler go through here.
		requester.getWithToken("getOrderDetailsInfo", urlPath, getActivity(),
				true, getString(R.string.xlistview_header_hint_loading));
	}

}
