/*
 * Shows the cart's order confirmation screen and submits the order. showOrderDetail reads
 * detailData and fills the address, delivery and product views. It also computes totalMoney and
 * goodsMoney from unit price times quantity, adding freight when the total is under the
 * free-freight price. The amount texts also hold the money state: applyPrefMoney, applyCouponMoney
 * and updateOrderMoney take new amount text, and submitOrder later reads the shown amounts back. A
 * chosen coupon returns through onActivityResult. Submit replies arrive as event-bus subscribers,
 * and the paid case builds a WeChat PayReq from the server reply.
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

/** 购物车详情 */
public class ShoppingCartDetailNewFragment extends BaseSherlockFragment {
	
	/**
	 * Must be a ShoppingCartDetailNewPo for showOrderDetail and applyPrefMoney to work; null or
	 * any other type makes showOrderDetail reset the activity's fragments.
	 */
	Serializable detailData;			// 购物车详情数据
	
	TextView payStyleText;				// 支付方式
	
	TextView takeTitleText;				// 自取（主妇送）Title
	
	TextView takeText;					// 自取（主妇送）
	
	TextView userText;					// 收货人
	
	TextView deliveryText;				// 配送方式
	
	TextView deliveryTimeText;			// 配送时间
	
	TextView orderTimeText;
	
	TextView productsCountText;			// 商品数量文本
	
	LinearLayout productsLayout;		// 商品布局
	
	TextView priceText;
	
	TextView freightText;
	
	TextView integralText;
	
	TextView couponsDeductText;
	
	TextView preferentialText;
	
	TextView otherText;
	
	TextView costText;
	
	EditText noteEdit;
	
	RelativeLayout couponLayout;				// 优惠券布局
	
	TextView couponText;				// 优惠券文本
	
	/**
	 * Taken from detailData by showOrderDetail; null until then, so methods that touch it before
	 * that either check for null or would fail.
	 */
	OrderSubmitOrderDataNewPo orderData;		// 下单数据
	
	ReCouponQueryListPo selectedCoupon;			// 选择优惠券
	
	PayReq payReq;
	
	/**
	 * Running payable amount: rebuilt by showOrderDetail, lowered by applyCouponMoney and
	 * recomputed by applyPrefMoney; exactly 0 makes the WeChat reply skip payment.
	 */
	double totalMoney;					// 总金额
	
	/**
	 * Product total plus freight as computed by showOrderDetail; applyPrefMoney restarts from this
	 * value.
	 */
	double goodsMoney;					// 总金额
	
	/**
	 * Unit price (getCuPrice) keyed by depotGoodsId, holding only the products shown; item coupons
	 * (benefit type 2) are checked and sized against it.
	 */
	Map<String, Double> productPrices;	// 商品单价
	
	IWXAPI wxApi;
	
	OrderService orderSubmitter;

	@Override
	protected void setupNavi(CustomNaviN naviBar) {
		naviBar.addCenterView(R.string.shoppingcart_detail_customnavi_title, Mode.Title);
		naviBar.addLeftView(R.drawable.selector_customnavi_btn_press, R.drawable.selector_customnavi_back_press, R.string.customnavi_left_title, true, Mode.IcoButton);
		naviBar.setOnCustomNaviLeftItemClickListener(new ShoppingCartDetailNewBackClickListener(this));
	}
	
	/**
	 * Amounts are read back from the shown texts with their "￥", "+" or "-" prefix stripped, so
	 * the texts must already hold final values; e.g. cost text "￥45.0" becomes orderMoney "45.0".
	 */
	void submitOrder() {
		orderData.setRemark(noteEdit.getText().toString());
		String orderMoney = costText.getText().toString().replace("￥", "");
		orderData.setOrderMoney(orderMoney);		// 设置订单金额
		String goodMoney = priceText.getText().toString().replace("￥", "");
		orderData.setProdTotalMoney(goodMoney);
		String freMoney = freightText.getText().toString().replace("+", "");
		orderData.setFreMoney(freMoney);
		String prefMoney = couponsDeductText.getText().toString().replace("-", "");
		orderData.setPrefMoney(prefMoney);
		orderData.setToken(CommonUtils.getStringPref(getActivity(), getString(R.string.ARG_USERINFO_TOKEN)));
		
		// The reply comes back later through one of the getData subscribers.
		orderSubmitter.submitOrder(orderData, this);
	}
	
	void updateOrderMoney(CharSequence s) {
		if (orderData != null) {
			String orderMoney = s.toString().replace("￥", "");
			orderData.setOrderMoney(orderMoney);
		}
	}
	
	/**
	 * Recomputes the total from goodsMoney, never from the current total. Example: goodsMoney 50,
	 * text "-5" gives 45; freight is then added if 45 is under the free-freight price and
	 * goodsMoney does not hold it yet (isHaveTaken false); finally the preferential amount is
	 * subtracted.
	 */
	void applyPrefMoney(CharSequence s) {
		if (orderData != null) {
			// A non-numeric text makes Double.valueOf throw; abs makes "-5" and "5" give the same
			// 5.
			double val = Math.abs(Double.valueOf(s.toString()));
			orderData.setPrefMoney(new StringBuilder().append(val).toString());
			// Going through the decimal string lets BigDecimal see 5.0 instead of the double's
			// binary expansion.
			BigDecimal preVal = new BigDecimal(new StringBuilder().append(val).toString());
			BigDecimal goodsVal = new BigDecimal(new StringBuilder().append(goodsMoney).toString());
			totalMoney = goodsVal.subtract(preVal).doubleValue();
			
			ShoppingCartDetailNewPo detailPo = (ShoppingCartDetailNewPo) detailData;
			if (totalMoney < detailPo.getFreeTakenPrice() && !detailPo.isHaveTaken()) {				// 直接用总价和免运费最低价比较 需要增加运费
				BigDecimal left = new BigDecimal(new StringBuilder().append(totalMoney).toString());
				BigDecimal right = new BigDecimal(new StringBuilder().append(detailPo.getTakenPrice()).toString());
				freightText.setText("+" + detailPo.getTakenPrice());
				totalMoney = left.add(right).doubleValue();
			}
			
			// preferentialText holds "-" plus the total coupon price set by showOrderDetail, so
			// abs turns "-3" into 3.
			BigDecimal couVal = new BigDecimal(Math.abs(Double.valueOf(preferentialText.getText().toString())));
			totalMoney = new BigDecimal(new StringBuilder().append(totalMoney).toString()).subtract(couVal).doubleValue();
			costText.setText("￥" + totalMoney);
		}
	}
	
	/***
	 * 优惠金额改变
	 */
	void applyCouponMoney(CharSequence s) {
		// Works on the current totalMoney rather than goodsMoney, so each call lowers it further;
		// e.g. total 45 with text "-5" leaves 40. orderData must already be set.
		double val = Math.abs(Double.valueOf(s.toString()));
		BigDecimal cou = new BigDecimal(new StringBuilder().append(val).toString());
		totalMoney = new BigDecimal(new StringBuilder().append(totalMoney).toString()).subtract(cou).doubleValue();
		orderData.setCouponMoney(new StringBuilder().append(val).toString());
	}
	
	/**
	 * 选择优惠券
	 */
	void openCouponSelect() {
		// Request code 48 is the one onActivityResult checks for.
		ContentActivity_.createIntentBuilder(ShoppingCartDetailNewFragment.this)
			.withArg(R.id.CATE_USERCENTER_COUPONS_SELECT)
			.startForResult(48);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 49 means a coupon was picked; any other pair is ignored.
		if (requestCode == 48 && resultCode == 49) {	// 获取到优惠券
			if (selectedCoupon != null) {		// 存在已选优惠券，先重新显示订单详情
				// Redrawing resets the coupon texts to "-0.00" and rebuilds totalMoney, so the
				// earlier coupon's deduction is gone before the new one is checked.
				showOrderDetail();
				orderData.setCouponId(null);
				orderData.setCouponCode(null);
			}
			// The picked coupon arrives serialized under the "data" extra.
			selectedCoupon = (ReCouponQueryListPo)data.getSerializableExtra("data");
			// Type 1 needs totalMoney to reach getPreAmount; e.g. preAmount 50 with total 45 is
			// refused with a toast and nothing set.
			if (selectedCoupon.getBenefitType() == 1) {
				if (selectedCoupon.getPreAmount() > totalMoney) {
					CommonUtils.showToast(MyApplication.getInstance(), "优惠券不满足使用条件");
					return;
				}
				// The negative amount goes into couponsDeductText, which submitOrder reads back as
				// prefMoney.
				couponsDeductText.setText(new StringBuilder().append(0.0 - selectedCoupon.getDiscountAmount()).toString());
			} else if (selectedCoupon.getBenefitType() == 2) {
				// Type 2 needs the coupon's item among the shown products and the total minus one
				// unit of it to reach preAmount; e.g. total 60, item 12, preAmount 40: 48 ≥ 40
				// passes.
				if (!productPrices.containsKey(selectedCoupon.getBenefitItemId()) || !(selectedCoupon.getPreAmount() <= (totalMoney - productPrices.get(selectedCoupon.getBenefitItemId())))) {
					CommonUtils.showToast(MyApplication.getInstance(), "优惠券不满足使用条件");
					return;
				}
				// The deduction is one unit price of that item, shown negative.
				couponsDeductText.setText(new StringBuilder().append(0 - productPrices.get(selectedCoupon.getBenefitItemId())).toString());
			} else {
				// Other benefit types leave the texts and the coupon fields of orderData
				// unchanged, though selectedCoupon already holds the coupon.
				return;
			}
			
			couponText.setText(selectedCoupon.getName());
			orderData.setCouponId(selectedCoupon.getId());
			orderData.setCouponCode(selectedCoupon.getCode());
		}
	}
	
	/**
	 * Switches the activity to its empty-cart view.
	 */
	void hideLoading() {
		((ShoppingCartActivity_)getActivity()).showEmptyCart();		// 显示空购物车
	}
	
	/**
	 * Rebuilds every text and all money state from detailData, both when views are bound and
	 * before a newly chosen coupon is applied. Missing order data or address finishes the
	 * activity.
	 */
	void showOrderDetail() {
		if (detailData == null) {
			((ShoppingCartActivity_)getActivity()).resetFragments();
			CommonUtils.showToast(MyApplication.getInstance(), "获取数据失败，请重新操作");
			return;
		}
		if (detailData instanceof ShoppingCartDetailNewPo) {
			ShoppingCartDetailNewPo detailPo = (ShoppingCartDetailNewPo) detailData;
			orderData = detailPo.getOrderSubmitOrderDataPo();
			ReUsersAddressListPo userPo = detailPo.getReUsersAddressListPo();
			
			if (orderData == null || userPo == null) {
				CommonUtils.showToast(MyApplication.getInstance(), "未获取到购物车信息");
				getActivity().finish();
				return;
			}
			payStyleText.setText(detailPo.getPayType());		// 支付方式
			orderTimeText.setText(CommonUtils.formatTimestamp(System.currentTimeMillis()));	// 当前下单时间
			
			// Home delivery shows the full address; otherwise only getDetAddress is shown.
			if (detailPo.isHome()) {
				takeTitleText.setText(R.string.order_detail_take_text);
				takeText.setText(userPo.getProvincesName() + " " + userPo.getDistrictName() + userPo.getRoad() + userPo.getRoadNo() + "弄/号  " + userPo.getDetAddress());
			} else {
				takeTitleText.setText(R.string.order_detail_take_text_);
				takeText.setText(userPo.getDetAddress());
			}
			
			userText.setText(userPo.getContacts() + " " + userPo.getPhone());	// 地址信息
			deliveryText.setText(detailPo.getShiType());						// 配送方式
			deliveryTimeText.setText(detailPo.getReceiveDayName() + " " + orderData.getReceiveTime());	// 配送时间
			
			List<OrderSubmitOrderProductListItemPo> goods = orderData.getOrderProdDto();
			// All three are reset before the loop so a repeat call doesn't double the totals,
			// prices or product views.
			totalMoney = 0;
			productPrices = new HashMap<String, Double>();
			productsLayout.removeAllViews();
			int count = 0;
			for (OrderSubmitOrderProductListItemPo good : goods) {
				// Goods for which localGood is null are skipped: not priced, counted or shown.
				ShoppingCartProductNewPo localGood = ru.noties.storm.s.d(MyApplication.getStorm()).a(ShoppingCartProductNewPo.class, ru.noties.storm.query.a.a("depotGoodsId", good.getDepotGoodsId()));
				if (localGood != null) {
					productPrices.put(good.getDepotGoodsId(), good.getCuPrice());
					// The quantity comes from localGood, replacing the one in the order data.
					good.setProductQuantity(localGood.getQuantity());
					ImageView line = new ImageView(getActivity());
					line.setBackgroundResource(R.drawable.bg_line);
					count += good.getProductQuantity();
					BigDecimal total = new BigDecimal(new StringBuilder().append(totalMoney).toString());
					
					BigDecimal productQuantity = new BigDecimal(new StringBuilder().append(good.getProductQuantity()).toString());
					BigDecimal productPrice = new BigDecimal(new StringBuilder().append(good.getCuPrice()).toString());
					// Each product adds quantity × price; e.g. 3 × 2.5 adds 7.5.
					totalMoney = total.add(new BigDecimal(productQuantity.multiply(productPrice).toPlainString())).doubleValue();
					ShoppingCartDetailProductNewView productView = ShoppingCartDetailProductNewView_.build(getActivity());
					productView.bind(good);
					productsLayout.addView(productView);
					// Each product view is followed by a separator line.
					productsLayout.addView(line);
				}
			}
			priceText.setText("￥" + totalMoney); 								// 商品总价
			
			double freightPrice = detailPo.getTakenPrice();
			// Freight is added only under getFreeTakenPrice; e.g. goods 30, threshold 49, freight
			// 6 gives 36, while goods of 49 or more show freight 0.
			if (totalMoney < detailPo.getFreeTakenPrice()) { 					// 未达到免运费金额时加上运费
				BigDecimal total = new BigDecimal(new StringBuilder().append(totalMoney).toString());
				BigDecimal freight = new BigDecimal(new StringBuilder().append(freightPrice).toString());
				totalMoney = total.add(freight).doubleValue();
			} else {
				freightPrice = 0; 												// 包邮后运费修改为0
			}
			goodsMoney = totalMoney;
			
			// Drops the separator after the last product. When no product view was added, there
			// is nothing to drop.
			if (productsLayout.getChildCount() > 0) {
				productsLayout.removeViewAt(productsLayout.getChildCount() - 1);
			}
			productsCountText.setText("共" + count + "件商品");
			// At least one integer digit and exactly two decimals, so 6 shows as "6.00".
			DecimalFormat decimalFormat = new DecimalFormat("##########0.00");
			freightText.setText("+" + decimalFormat.format(freightPrice)); 		// 运费
			preferentialText.setText("-" + detailPo.getTotalCouponPrice()); 	// 优惠券
			
			couponsDeductText.setText("-0.00");									// 优惠券金额
			integralText.setText("-0.00"); 										// 积分
			otherText.setText("-0.00"); 										// 其他
			costText.setText("￥" + totalMoney); 								// 实付款
		} else {
			((ShoppingCartActivity_)getActivity()).resetFragments();
			CommonUtils.showToast(MyApplication.getInstance(), "获取数据失败，请重新操作");
			return;
		}
	}
	
	/**
	 * 提交购物车详情 - 获取答复
	 */
	@Subscriber
	void getData(LoadOrderSubmitOrderPo po) {
		// Both submit replies log the same analytics event.
		MobclickAgent.onEvent(getActivity(), "fresh_submit_order");
		try {
			// A StormException here is only printed, so the reply is still handled.
			ru.noties.storm.s.b(MyApplication.getStorm()).a(ShoppingCartProductNewPo.class);
		} catch (StormException e) {
			e.printStackTrace();
		}
		ReOrderSubmitOrderPo orderSubmit = po.getResult().getSuccess();
		((ShoppingCartActivity_)getActivity()).showSubmitOrder(orderSubmit);
	}
	
	/**
	 * 提交购物车详情 - 获取答复
	 */
	@Subscriber
	void getData(LoadOrderSubmitOrderWXPo po) {
		MobclickAgent.onEvent(getActivity(), "fresh_submit_order");
		try {
			ru.noties.storm.s.b(MyApplication.getStorm()).a(ShoppingCartProductNewPo.class);
		} catch (StormException e) {
			e.printStackTrace();
		}
		// Compares totalMoney with exactly 0: the order needs no payment, so the order center
		// opens and this activity finishes.
		if (totalMoney == 0) {			// 不需要支付
			CommonUtils.showToast(MyApplication.getInstance(), "订单创建成功，请到我的订单中查看");
			((ShoppingCartActivity_)getActivity()).openOrderCenter();
			getActivity().finish();
		} else {
			String success = po.getResult().getSuccess();
			// An empty or null success string leaves the screen as it is.
			if (!TextUtils.isEmpty(success)) {
				hideLoading();
				ReOrderSubmitOrderWXPo wxOrder = JsonUtils.fromJson2(success, ReOrderSubmitOrderWXPo.class);
				// The amount is replaced with the locally computed totalMoney.
				wxOrder.setAmount(new StringBuilder().append(totalMoney).toString());
				// The app id is kept in a static field, so other code reading it sees this value.
				ImageDisplayOptions.wechatAppId = wxOrder.getAppId();
				wxApi = WXAPIFactory.createWXAPI(getActivity(), ImageDisplayOptions.wechatAppId);	//appId
				wxApi.registerApp(ImageDisplayOptions.wechatAppId);	//appId
				payReq = new PayReq();
				// Every PayReq field is copied from the server reply.
				payReq.appId = wxOrder.getAppId();			// 公众账号ID
				payReq.partnerId = wxOrder.getMchId();		// 商户号
				payReq.prepayId = wxOrder.getPrepayId();	// 预支付交易会话ID
				payReq.packageValue = wxOrder.getPackageStr();		// 扩展字段
				payReq.nonceStr = wxOrder.getNonceStr();	// 随机字符串
				payReq.timeStamp = wxOrder.getTimeStamp();	// 时间戳
				payReq.sign = wxOrder.getPaySign();			// 签名
				wxApi.sendReq(payReq);
				// The toast shows right after the request is sent, without waiting for a payment
				// result.
				CommonUtils.showToast(MyApplication.getInstance(), "订单创建成功，请到我的订单中查看");
			}
		}
	};
	
	@Override
	public void onErrorMessage(Object v, String errorMessage) {
		// Only "token" errors get a dialog; other sources are ignored here.
		if (v.equals("token")) {
			MessageDialog dialog = new MessageDialog(getActivity(), "登录超时，请重新登录");
			// The dialog's button row is hidden, leaving the positive listener to handle the
			// re-login.
			dialog.setButtonVisibility(View.GONE);
			dialog.setPositiveListener(new ShoppingCartDetailNewUserInfoClickListener(this));
			dialog.show();
		}
	}

}
