/*
 * Builds the order confirmation screen from a serialized cart-detail argument, then submits the
 * order and starts payment. refreshView fills the address, delivery and product rows and computes
 * the goods total, freight and payable amount into the shared totalPrice and payableTotal fields.
 * Coupon selection comes back through onActivityResult, which writes a negative discount into
 * couponsDiscountText; the text watchers wired by the subclass then recompute the payable amount
 * from it. submitOrder reads the amounts back out of the displayed text, so the text formats and
 * the numeric fields must stay in step. Submission results arrive as event-bus messages: one
 * carries a direct result and one carries payment parameters.
 */
package com.jalsatix.fresh.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.brisarel.views.MessageDialog;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.activity.ContentActivity_;
import com.jalsatix.fresh.activity.ShoppingCartActivity_;
import com.jalsatix.fresh.db.entity.ShoppingCartProductNewPo;
import com.jalsatix.fresh.entity.ShoppingCartDetailNewPo;
import com.jalsatix.fresh.presenter.OrderService;
import com.jalsatix.fresh.rpc.data.OrderSubmitOrderDataNewPo;
import com.jalsatix.fresh.rpc.data.OrderSubmitOrderProductListItemPo;
import com.jalsatix.fresh.rpc.load.LoadOrderSubmitOrderPo;
import com.jalsatix.fresh.rpc.load.LoadOrderSubmitOrderWXPo;
import com.jalsatix.fresh.rpc.load.entity.ReCouponQueryListPo;
import com.jalsatix.fresh.rpc.load.entity.ReOrderSubmitOrderPo;
import com.jalsatix.fresh.rpc.load.entity.ReOrderSubmitOrderWXPo;
import com.jalsatix.fresh.rpc.load.entity.ReUsersAddressListPo;
import com.jalsatix.fresh.view.ShoppingCartDetailProductNewView;
import com.jalsatix.fresh.view.ShoppingCartDetailProductNewView_;
import com.jalsatix.webapp.R;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

import ru.noties.storm.exc.StormException;

/**
 * 订单细节
 * 
 */
public class ShoppingCartDetailFragment extends BaseSherlockFragment {

	/**
	 * Set from the fragment argument "data". refreshView only accepts a ShoppingCartDetailNewPo
	 * here; null or any other type resets the cart screens.
	 */
	Serializable detailData;

	TextView takeTitleText;
	TextView userText;
	TextView takeText;
	TextView deliveryText;
	TextView payTypeText;
	TextView deliveryTimeText;
	TextView orderTimeText;
	TextView priceText;
	TextView freightText;
	TextView integralText;
	TextView couponsDiscountText;
	TextView otherText;
	TextView productsCountText;
	TextView costText;
	LinearLayout productsLayout;
	RelativeLayout couponsLayout;
	TextView couponsText;
	EditText noteEdit;

	/**
	 * Goods total plus any freight, and after a coupon the amount still payable. Rewritten by
	 * refreshView and onPrefMoneyChanged, and read by the coupon threshold checks and the payment
	 * callback.
	 */
	double totalPrice;
	/**
	 * Payable amount before any coupon, kept so onPrefMoneyChanged subtracts each new discount
	 * from the same base instead of from an already discounted total.
	 */
	double payableTotal;

	/**
	 * Unit price per depot goods id, filled only for products that pass the lookup in refreshView;
	 * product-specific coupons read it.
	 */
	Map<String, Double> productPrices;
	ReCouponQueryListPo selectedCoupon;
	OrderService orderService;
	OrderSubmitOrderDataNewPo orderData;

	IWXAPI wxApi;

	PayReq payReq;

	@Override
	protected void setupNavi(CustomNaviN customNavi) {

		customNavi.addCenterView(R.string.shoppingcart_detail_customnavi_title,
				Mode.Title);
		customNavi.addLeftView(R.drawable.selector_customnavi_btn_press,
				R.drawable.selector_customnavi_back_press,
				R.string.customnavi_left_title, true, Mode.IcoButton);

		customNavi
				.setOnCustomNaviLeftItemClickListener(new ShoppingCartDetailBackClickListener(this));

	}

	/**
	 * Fills every field from detailData. The goods total is summed with BigDecimal built from the
	 * decimal strings of the doubles, so 2 × 3.3 adds exactly 6.6. Example: 2 × 3.30 plus 1 × 5.00
	 * gives 11.6; with a free-delivery threshold of 20 and freight of 6, the payable amount is
	 * 17.6, while a goods total of 25 stays 25 and shows freight +0.00.
	 */
	void refreshView() {
		if (detailData == null) {
			((ShoppingCartActivity_) getActivity()).resetFragments();
			CommonUtils
					.showToast(MyApplication.getInstance(), "获取数据失败，请重新操作");
			return;
		} else if (detailData instanceof ShoppingCartDetailNewPo) {
			ShoppingCartDetailNewPo shoppingCartDetailNewPo = (ShoppingCartDetailNewPo) detailData;
			orderData = shoppingCartDetailNewPo.getOrderSubmitOrderDataPo();
			// 获取地址信息
			ReUsersAddressListPo addressListPo = shoppingCartDetailNewPo
					.getReUsersAddressListPo();

			// Both objects are dereferenced below, so without either one the activity closes
			// instead of showing a partial order.
			if (orderData == null || addressListPo == null) {
				CommonUtils.showToast(MyApplication.getInstance(),
						"未获取到购物车信息");
				getActivity().finish();
				return;
			}
			// 支付方式
			payTypeText.setText(shoppingCartDetailNewPo.getPayType());
			// 下单时间
			orderTimeText.setText(CommonUtils
					.formatTimestamp(System.currentTimeMillis()));
			// 送货信息
			if (shoppingCartDetailNewPo.isHome()) {
				// 设置送货
				takeTitleText.setText(R.string.order_detail_take_text);
				// Home delivery shows the full address; the other branch shows only the detail
				// address.
				takeText.setText(addressListPo.getProvincesName() + " "
						+ addressListPo.getDistrictName()
						+ addressListPo.getRoad() + addressListPo.getRoadNo()
						+ "弄/号" + "  " + addressListPo.getDetAddress());
			} else {

				// 设置自取
				takeTitleText.setText(R.string.order_detail_take_text_);
				takeText.setText(addressListPo.getDetAddress());
			}
			// 用户联系人
			userText.setText(addressListPo.getContacts() + " "
					+ addressListPo.getPhone());
			// 送货方式
			deliveryText.setText(shoppingCartDetailNewPo.getShiType());
			deliveryTimeText
					.setText(shoppingCartDetailNewPo.getReceiveDayName()
							+ " "
							+ orderData.getReceiveTime());

			// 将产品填充进布局
			List<OrderSubmitOrderProductListItemPo> products = orderData
					.getOrderProdDto();
			int productsCount = 0;
			// Reset because refreshView runs again when a coupon is replaced; otherwise the totals
			// and rows would be doubled.
			totalPrice = 0;
			productPrices = new HashMap<String, Double>();
			productsLayout.removeAllViews();
			for (OrderSubmitOrderProductListItemPo po : products) {
				// Only products that this lookup returns are shown, priced and counted, and their
				// quantity comes from the returned record rather than from the order data.
				ShoppingCartProductNewPo selectedProductNewItem = ru.noties.storm.s.d(
						MyApplication.getStorm()).a(ShoppingCartProductNewPo.class,
						ru.noties.storm.query.a.a("depotGoodsId", po.getDepotGoodsId()));
				if (null != selectedProductNewItem) {
					productPrices.put(po.getDepotGoodsId(), po.getCuPrice());
					po.setProductQuantity(selectedProductNewItem.getQuantity());
					// 新建一条线
					ImageView line = new ImageView(getActivity());
					line.setBackgroundResource(R.drawable.bg_line);
					productsCount += po.getProductQuantity();
					totalPrice = new BigDecimal(totalPrice + "").add(
							new BigDecimal(new BigDecimal(po
									.getProductQuantity()
									+ "").multiply(new BigDecimal(po
									.getCuPrice() + ""))
									.toPlainString())).doubleValue();
					ShoppingCartDetailProductNewView product = ShoppingCartDetailProductNewView_
							.build(getActivity());
					product.bind(po);

					productsLayout.addView(product);
					// A divider follows every product, and the trailing one is removed after the
					// loop.
					productsLayout.addView(line);
				}

			}
			priceText.setText("￥" + totalPrice);

			// Freight is charged only when the goods total is below the free-delivery threshold;
			// otherwise it is shown as zero.
			double freightTextNumber = shoppingCartDetailNewPo.getTakenPrice();
			// 计算实付款

			if (totalPrice < shoppingCartDetailNewPo.getFreeTakenPrice()) {
				totalPrice = new BigDecimal(totalPrice + "").add(
						new BigDecimal(freightTextNumber + "")).doubleValue();
			} else {
				freightTextNumber = 0;
			}
			payableTotal = totalPrice;

			// 删除一条线
			productsLayout.removeViewAt(productsLayout.getChildCount() - 1);
			productsCountText.setText("共" + productsCount + "件商品");
			// 配送费用
			DecimalFormat df = new DecimalFormat("##########0.00");
			// The coupon text set to -0.00 just after this fires onPrefMoneyChanged through the
			// subclass watcher, which subtracts 0 from payableTotal and rewrites costText.
			freightText.setText("+" + df.format(freightTextNumber));
			// 优惠券
			couponsDiscountText.setText("-0.00");
			// 积分
			integralText.setText("-0.00");
			// 其他
			otherText.setText("-0.00");
			// 实付款
			costText.setText("￥" + totalPrice);
		} else {
			((ShoppingCartActivity_) getActivity()).resetFragments();
			CommonUtils
					.showToast(MyApplication.getInstance(), "获取数据失败，请重新操作");
			return;

		}
	}

	/**
	 * Money fields are taken from the displayed text with the currency sign, "+" or "-" stripped,
	 * so they match what the user saw; for example, a cost of "￥17.6" becomes "17.6". The token is
	 * read from preferences right before sending.
	 */
	void submitOrder() {
		orderData.setRemark(noteEdit.getText().toString());
		String orderMoney = costText.getText().toString();
		orderMoney = orderMoney.replace("￥", "");
		orderData.setOrderMoney(orderMoney);
		String prodTotalMoney = priceText.getText().toString();
		prodTotalMoney = prodTotalMoney.replace("￥", "");
		orderData.setProdTotalMoney(prodTotalMoney);
		String freight = freightText.getText().toString();
		freight = freight.replace("+", "");
		orderData.setFreMoney(freight);
		String privilegeAmount = couponsDiscountText.getText().toString();
		privilegeAmount = privilegeAmount.replace("-", "");
		orderData.setPrefMoney(privilegeAmount);

		orderData.setToken(CommonUtils.getStringPref(getActivity(),
				getString(R.string.ARG_USERINFO_TOKEN)));
		orderService.submitOrder(orderData, this);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 48 is the request code passed by openCouponSelect, and 49 is the result code this branch
		// accepts.
		if (requestCode == 48 && resultCode == 49) {

			// A previous coupon is undone first: rebuilding the view restores the totals and
			// resets the discount text, and the coupon ids are cleared.
			if (null != selectedCoupon) {
				refreshView();
				couponsText.setText("");
				orderData.setCouponId(null);
				orderData.setCouponCode(null);
			}

			selectedCoupon = (ReCouponQueryListPo) data
					.getSerializableExtra("data");
			// 优惠券类型 1 代金卷
			if (selectedCoupon.getBenefitType() == 1) {
				// A voucher applies only when its minimum spend does not exceed the current total.
				// The discount is written as a negative number (10 becomes "-10.0"), and the
				// watcher turns it into a new payable amount.
				if (selectedCoupon.getPreAmount() > totalPrice) {
					CommonUtils.showToast(MyApplication.getInstance(),
							"优惠券不满足使用条件");
					return;
				}
				couponsDiscountText.setText((0.0 - selectedCoupon
						.getDiscountAmount()) + "");
				// 2 指定产品
			} else if (selectedCoupon.getBenefitType() == 2) {
				// The discount equals that product's unit price, and the rest of the order must
				// still reach the minimum spend. For example, a total of 30, a product price of 8
				// and a threshold of 20 pass, because 30 - 8 = 22.
				if (productPrices.containsKey(selectedCoupon
						.getBenefitItemId())
						&& selectedCoupon.getPreAmount() <= totalPrice
								- productPrices.get(selectedCoupon
										.getBenefitItemId())) {
					couponsDiscountText.setText((0.0 - productPrices
							.get(selectedCoupon.getBenefitItemId())) + "");
				} else {
					CommonUtils.showToast(MyApplication.getInstance(),
							"优惠券不满足使用条件");
					return;
				}
			} else {
				// Other coupon types set no discount and no coupon id on the order.
				return;
			}

			couponsText.setText(selectedCoupon.getName());
			orderData.setCouponId(selectedCoupon.getId());
			orderData.setCouponCode(selectedCoupon.getCode());
		}
	}

	void openCouponSelect() {
		ContentActivity_.createIntentBuilder(this)
				.withArg(R.id.CATE_USERCENTER_COUPONS_SELECT)
				.startForResult(48);
	}

	/**
	 * The subclass overrides this to run after a 200 ms delay on the main thread.
	 */
	void dismissProgress() {
		((ShoppingCartActivity_) getActivity())
				.showEmptyCart();
	}

	@Subscriber
	void getData(LoadOrderSubmitOrderPo loadItem) {
		MobclickAgent.onEvent(getActivity(), "fresh_submit_order");
		try {
			ru.noties.storm.s.b(MyApplication.getStorm())
					.a(ShoppingCartProductNewPo.class);
		} catch (StormException e) {
			e.printStackTrace();
		}

		ReOrderSubmitOrderPo reOrderSubmitOrderPo = loadItem.getResult()
				.getSuccess();

		((ShoppingCartActivity_) getActivity())
				.showSubmitOrder(reOrderSubmitOrderPo);
	}

	@Subscriber
	void getData(LoadOrderSubmitOrderWXPo loadItem) {
		MobclickAgent.onEvent(getActivity(), "fresh_submit_order");
		try {
			ru.noties.storm.s.b(MyApplication.getStorm())
					.a(ShoppingCartProductNewPo.class);
		} catch (StormException e) {
			e.printStackTrace();
		}
		// 如果订单为0元，直接跳转到订单中心
		if (totalPrice == 0) {
			CommonUtils.showToast(MyApplication.getInstance(),
					"订单创建成功，请到我的订单中查看");
			((ShoppingCartActivity_) getActivity())
					.openOrderCenter();

			getActivity().finish();
			return;
		}

		String result = loadItem.getResult().getSuccess();

		// An empty result leaves the screen as it is, with no payment started.
		if (TextUtils.isEmpty(result)) {
			return;
		}

		dismissProgress();
		ReOrderSubmitOrderWXPo reOrderSubmitOrderWXPo = JsonUtils
				.fromJson2(result, ReOrderSubmitOrderWXPo.class);
		// The amount comes from the local total. The app id is stored in a static field before the
		// WeChat API is created and registered with it.
		reOrderSubmitOrderWXPo.setAmount(totalPrice + "");
		ImageDisplayOptions.wechatAppId = reOrderSubmitOrderWXPo.getAppId();
		wxApi = WXAPIFactory.createWXAPI(getActivity(),
				ImageDisplayOptions.wechatAppId);
		wxApi.registerApp(ImageDisplayOptions.wechatAppId);

		// Every PayReq field is copied from the parsed server response before the request is sent.
		payReq = new PayReq();
		payReq.appId = reOrderSubmitOrderWXPo.getAppId();
		payReq.partnerId = reOrderSubmitOrderWXPo.getMchId();
		payReq.prepayId = reOrderSubmitOrderWXPo.getPrepayId();
		payReq.packageValue = reOrderSubmitOrderWXPo.getPackageStr();
		payReq.nonceStr = reOrderSubmitOrderWXPo.getNonceStr();
		payReq.timeStamp = reOrderSubmitOrderWXPo.getTimeStamp();
		payReq.sign = reOrderSubmitOrderWXPo.getPaySign();
		wxApi.sendReq(payReq);

		CommonUtils.showToast(MyApplication.getInstance(),
				"订单创建成功，请到我的订单中查看");
	}

	@Override
	public void onErrorMessage(Object object, String errorMsg) {
		// Only a token error is handled: it shows a dialog with the button row hidden and a
		// positive action from ShoppingCartDetailUserInfoClickListener.
		if (object.equals("token")) {
			MessageDialog dialog = new MessageDialog(getActivity(), "登录超时，请重新登录");
			dialog.setButtonVisibility(View.GONE);
			dialog.setPositiveListener(new ShoppingCartDetailUserInfoClickListener(this));
			dialog.show();
		}
	}

	/**
	 * Called by the subclass watcher on every costText change, so the order money follows the
	 * displayed payable amount.
	 */
	void updateOrderMoney(CharSequence text) {
		if (orderData != null) {
			String couponsDiscountText = text.toString().replace("￥", "");
			orderData.setOrderMoney(couponsDiscountText);
		}
	}

	/**
	 * Called on every couponsDiscountText change. The absolute discount is subtracted from
	 * payableTotal; if the result falls below the free-delivery threshold and isHaveTaken is
	 * false, freight is added. Example: payableTotal 25, threshold 20, freight 6 and text "-10.0"
	 * give 15, which is below 20, so the payable amount becomes 21 and freight shows +6.0.
	 */
	void onPrefMoneyChanged(CharSequence text) {
		if (orderData != null) {
			double prefMoney = Math.abs(Double.valueOf(text.toString()));
			orderData.setPrefMoney(prefMoney + "");
			BigDecimal decimal_1 = new BigDecimal(prefMoney + "");
			totalPrice = new BigDecimal(payableTotal + "").subtract(decimal_1)
					.doubleValue();

			ShoppingCartDetailNewPo newPo = (ShoppingCartDetailNewPo) detailData;

			if (totalPrice < newPo.getFreeTakenPrice() && !newPo.isHaveTaken()) {
				// 计算实付款
				BigDecimal decimal_2 = new BigDecimal(totalPrice + "");
				BigDecimal decimal_3 = new BigDecimal(newPo.getTakenPrice()
						+ "");

				// 配送费用
				freightText.setText("+" + newPo.getTakenPrice());

				totalPrice = decimal_2.add(decimal_3).doubleValue();
			}

			// 实付款
			costText.setText("￥" + totalPrice);
		}
	}
}
