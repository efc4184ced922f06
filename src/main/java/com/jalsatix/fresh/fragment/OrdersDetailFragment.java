/*
 * Shows one order's details and drives its cancel and WeChat payment flows. onResume sends the id
 * in orderId to orderLoader, and the event-bus subscriber initData fills the text views and
 * product rows from the detail reply. Two more subscribers handle other replies. The
 * payment-request reply is turned into a PayReq and sent through the WeChat API, and the
 * "ordercancel" reply shows a notice. The views and orderId must be assigned before onResume,
 * since initData writes straight to the views.
 */
package com.jalsatix.fresh.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.ActionClickListener;
import com.brisarel.views.ClickHandler;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.brisarel.views.MessageDialog;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.activity.ContentActivity_;
import com.jalsatix.fresh.presenter.OrderService;
import com.jalsatix.fresh.presenter.PayRequestManager;
import com.jalsatix.fresh.rpc.load.LoadOrderQueryDetailPo;
import com.jalsatix.fresh.rpc.load.LoadPayRequestPo;
import com.jalsatix.fresh.rpc.load.ResultPo;
import com.jalsatix.fresh.rpc.load.success.ReOrderSubmitOrderWXSuccessPo;
import com.jalsatix.fresh.rpc.load.data.AddressPo;
import com.jalsatix.fresh.rpc.load.data.ReOrderQueryDetailProductCollectPo;
import com.jalsatix.fresh.rpc.load.entity.ReOrderQueryDetailPo;
import com.jalsatix.fresh.rpc.load.entity.ReOrderSubmitOrderWXPo;
import com.jalsatix.fresh.view.OrderDetailProductView;
import com.jalsatix.fresh.view.OrderDetailProductView_;
import com.jalsatix.webapp.R;

import java.text.DecimalFormat;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class OrdersDetailFragment extends BaseSherlockFragment {

	TextView orderIdText;

	TextView statusText;

	TextView payStyleText;

	TextView orderTimeText;

	TextView addressText;

	TextView contactText;

	TextView deliveryText;

	TextView deliveryTimeText;

	TextView productCountText;

	TextView priceText;

	TextView freightText;

	TextView integralText;

	TextView couponsText;

	TextView otherText;

	TextView costText;

	LinearLayout productsLayout;

	Button payButton;

	OrderService orderLoader;

	PayRequestManager actionLoader;

	String orderId;

	Button naviRightButton;

	/**
	 * Keeps at least one integer digit and exactly two decimals, with no grouping separator: 5
	 * gives "5.00" and 1234.567 gives "1234.57".
	 */
	String formatMoney(double m) {
		DecimalFormat decimalFormat = new DecimalFormat("##########0.00");
		return decimalFormat.format(m);
	}

	/**
	 * onActivityResult reacts only to request code 16, and it treats result code 17 as a
	 * successful login.
	 */
	private static final int REQUEST_LOGIN_RESULT = 0X10;
	private static final int RESULT_LOGIN_SUCCESS = 0X11;

	// IWXAPI 是第三方app和微信通信的openapi接口
	IWXAPI wxApi;
	PayReq payReq;

	/**
	 * The back button closes the whole host activity. The right button starts the cancel
	 * confirmation and is kept in naviRightButton so initData can hide it for cancelled orders.
	 */
	@Override
	protected void setupNavi(CustomNaviN customNaviN) {
		customNaviN.addCenterView(0, 0,
				R.string.order_detail_customnavi_title, Mode.Title);
		customNaviN.addLeftView(R.drawable.selector_customnavi_btn_press,
				R.drawable.selector_customnavi_back_press,
				R.string.customnavi_left_title, true, Mode.IcoButton);
		customNaviN
				.setOnCustomNaviLeftItemClickListener(new ActionClickListener() {

					@Override
					public void onClick(View arg0) {
						getActivity().finish();
					}
				});
		naviRightButton = (Button) customNaviN.addRightView(
				R.drawable.selector_customnavi_btn_press, 0,
				R.string.shoppingcart_detail_customnavi_right_title,
				Mode.Button);
		customNaviN
				.setOnCustomNaviRightItemClickListener(new ClickHandler() {

					@Override
					public void onClick(View arg0) {
						confirmCancelOrder();
					}
				});
	}

	/**
	 * Only the "token" type gets a one-button login-timeout notice, with its confirm action routed
	 * to OrdersDetailUserClickListener; other errors are ignored, and eventType must be non-null.
	 */
	@Override
	public void onErrorMessage(Object eventType, String eventData) {
		if (eventType.equals("token")) {
			com.brisarel.views.MessageDialog dialog = new com.brisarel.views.MessageDialog(
					this.getActivity(), "登录超时，请重新登录");
			// A one-button notice with no cancel option.
			dialog.setButtonVisibility(View.GONE);

			dialog.setPositiveListener(new OrdersDetailUserClickListener(this));

			dialog.show();
		}
	}

	/**
	 * Runs on every resume, so the details reload each time the user returns here, for example
	 * from payment or login; with no order id the host activity closes instead.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (TextUtils.isEmpty(this.orderId)) {
			getActivity().finish();
		} else {
			loadOrder(orderId);// 加载订单
		}

	}

	/**
	 * The empty-id path needs the host to be a ContentActivity_; otherwise the id goes to
	 * orderLoader together with this fragment.
	 */
	void loadOrder(String orderId) {
		if (TextUtils.isEmpty(orderId)) {
			CommonUtils.showToast(MyApplication.getInstance(), "订单号不能为空，请重新检查");
			((ContentActivity_) getActivity()).goBack();
		} else {
			orderLoader.queryOrderDetail(orderId, this);
		}
	}

	@Override
	public boolean usesDialogLoading() {
		return true;
	}

	void refresh() {// 在onViewChanged之后开始执行

	}

	/**
	 * Delivered on the main thread, and an empty success field sends nothing. The reply's app id
	 * is written into the shared ImageDisplayOptions.wechatAppId, and the API is created and
	 * registered under that id before the request is sent.
	 */
	@SuppressWarnings("unused")
	@Subscriber(mode = ThreadMode.MAIN)
	void getData(LoadPayRequestPo paramCertificateCenterPo) {
		ReOrderSubmitOrderWXSuccessPo result = paramCertificateCenterPo.getResult();

		String jsonData = result.getSuccess();
		if (!TextUtils.isEmpty(jsonData)) {

			ReOrderSubmitOrderWXPo po = JsonUtils.fromJson2(jsonData,
					ReOrderSubmitOrderWXPo.class);
			ImageDisplayOptions.wechatAppId = po.getAppId();
			wxApi = WXAPIFactory.createWXAPI(getActivity(),
					ImageDisplayOptions.wechatAppId);
			wxApi.registerApp(ImageDisplayOptions.wechatAppId);

			// Fields are copied one to one, except that mchId fills partnerId and packageStr fills
			// packageValue.
			payReq = new PayReq();
			payReq.appId = po.getAppId();
			payReq.partnerId = po.getMchId();
			payReq.prepayId = po.getPrepayId();
			payReq.packageValue = po.getPackageStr();
			payReq.nonceStr = po.getNonceStr();
			payReq.timeStamp = po.getTimeStamp();
			payReq.sign = po.getPaySign();

			wxApi.sendReq(payReq);

		}

	}

	@SuppressWarnings("unused")
	@Subscriber(tag = "ordercancel")
	void getData(ResultPo paramCertificateCenterPo) {
		com.brisarel.views.MessageDialog dialog = new com.brisarel.views.MessageDialog(
				this.getActivity(), "取消订单成功");
		dialog.setButtonVisibility(View.GONE);
		dialog.setPositiveListener(new OrdersDetailReloadClickListener(this));
		dialog.show();
	}

	void retryPay() {
		showPayDialog();
	}

	void confirmCancelOrder() {
		com.brisarel.views.MessageDialog dialog = new com.brisarel.views.MessageDialog(
				this.getActivity(), "确定要取消订单吗？");
		dialog.setPositiveListener(new OrdersDetailCancelClickListener(this));
		dialog.show();
	}

	/**
	 * The address reads province, a space, then district, road and road number run together, a
	 * fixed suffix and the detailed address; the order time goes through Long.valueOf before
	 * formatting.
	 */
	@SuppressWarnings("all")
	@Subscriber()
	void initData(LoadOrderQueryDetailPo po) {
		ReOrderQueryDetailPo entity = po.getResult().getSuccess();

		orderIdText.setText(getString(R.string.order_id_text) + " "
				+ entity.getOrder().getOrderSn());
		statusText.setText(entity.getOrder().getStatusName());
		payStyleText.setText(entity.getOrder().getPayTypeName());
		orderTimeText.setText(CommonUtils.formatTimestamp(Long.valueOf(entity.getOrder()
				.getSingleDate())));
		AddressPo a = entity.getAddress();
		addressText.setText(a.getProvincesName() + " " + a.getDistrictName()
				+ a.getRoad() + a.getRoadNo() + "弄/号  " + a.getDetAddress());
		contactText.setText(a.getContacts() + " " + a.getPhone());
		deliveryText.setText(entity.getOrder().getShiTypeName());
		deliveryTimeText.setText(entity.getOrder().getRecDate() + " "
				+ entity.getOrder().getPeriodDate());
		productCountText.setText("共" + entity.getProductCollect().size() + "件商品");
		priceText.setText("￥"
				+ formatMoney(entity.getOrder().getProdTotalMoney()));
		freightText.setText("+"
				+ formatMoney(entity.getOrder().getFreMoney()));
		integralText.setText("-"
				+ formatMoney(entity.getOrder().getIntegral() / 100));
		couponsText.setText("-"
				+ formatMoney(entity.getOrder().getPrefMoney()));
		otherText.setText("-0.00");
		costText.setText("￥" + formatMoney(entity.getOrder().getCopeMoney()));

		// Clearing first keeps a reload from duplicating rows. Each product adds its row and then
		// a separator, and removing the last child drops the trailing separator, so three products
		// leave five children.
		productsLayout.removeAllViews();
		for (ReOrderQueryDetailProductCollectPo p : entity
				.getProductCollect()) {
			ImageView sep = new ImageView(getActivity());
			sep.setBackgroundResource(R.drawable.bg_line);
			OrderDetailProductView pv = OrderDetailProductView_
					.build(getActivity());

			pv.bind(p);

			productsLayout.addView(pv);
			productsLayout.addView(sep);
		}
		productsLayout.removeViewAt(productsLayout.getChildCount() - 1);

		// This branch only hides the button; nothing here shows it again.
		if (entity.getOrder().getStatus().equals("ORDER_CANCEL")) {// 订单取消后就不能再取消
			naviRightButton.setVisibility(View.GONE);
		}

		// The prompt and pay button appear only when all three hold: WeChat payment, payment
		// pending and order awaiting payment. Any other combination hides the pay button.
		if (entity.getOrder().getPayType().equals("PAY_WEIXIN")
				&& entity.getOrder().getPayStatus().equals("PAY_STAY")
				&& entity.getOrder().getStatus().equals("ORDER_STAYPAY")) {// 微信未支付状态时
																			// 弹出确认提示框
			showPayDialog();
			payButton.setVisibility(View.VISIBLE);
		} else {
			payButton.setVisibility(View.GONE);
		}
	}

	void showPayDialog() {
		com.brisarel.views.MessageDialog dialog = new com.brisarel.views.MessageDialog(
				this.getActivity(), "您还未支付，是否进行微信支付？");
		dialog.setPositiveListener(new OrdersDetailPayClickListener(this));
		dialog.show();
	}

	/**
	 * For request 16, any result other than 17 shows a toast and closes the host. refresh has no
	 * body, so a successful login changes nothing here.
	 */
	@Override
	@SuppressWarnings("incomplete-switch")
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQUEST_LOGIN_RESULT:
			if (resultCode == RESULT_LOGIN_SUCCESS)
				refresh();
			else {
				CommonUtils.showToast(MyApplication.getInstance(), "用户取消登录");
				getActivity().finish();
			}
			break;

		}

	}

}
