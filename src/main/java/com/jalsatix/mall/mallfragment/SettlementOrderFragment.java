/*
 * Runs the order-confirmation screen. It loads cart totals, the default address and payment
 * methods from the server, lets the user pick address, delivery date, coupons, gift cards, cash
 * bonus and payment through UserInfoActivity_ pages, then submits the order. Each request passes
 * requestLoader a tag that matches a @Subscriber method here, and that method handles the reply;
 * picker pages report back through their own tags. Choices are kept in fields, refreshPrices
 * redraws the price panels from cartInfo plus giftCardAmount, cashBonus and eveningFee, and
 * submitOrder checks the fields and sends them. Changing a coupon reloads the cart and clears gift
 * card and bonus, because they were chosen against the old total.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.CustomNaviN;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.util.LogUtils;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.mall.bankinfo.entity.Channel;
import com.jalsatix.mall.car.entity.Address;
import com.jalsatix.mall.car.entity.CarInfo;
import com.jalsatix.mall.car.entity.CartItem;
import com.jalsatix.mall.car.entity.ContainsPackage;
import com.jalsatix.mall.car.entity.SubmitOrderInfo;
import com.jalsatix.mall.car.entity.SubmitdDefaultAddressInfo;
import com.jalsatix.mall.coupon.entity.Coupon;
import com.jalsatix.mall.coupon.entity.GiftCard;
import com.jalsatix.mall.dialog.OrderSuccessDialog;
import com.jalsatix.mall.entity.AddressList;
import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallactivity.ProductListActivity;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;
import com.jalsatix.mall.view.ListViewForScrollView;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.webapp.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class SettlementOrderFragment extends BaseSherlockFragment {
	/**
	 * Intent extra key whose value tells UserInfoActivity_ which page to show; the values used
	 * here are myaddress, date, coupon, select_gift, bigcash and pay.
	 */
	private final String flagKey="flag";//页面标识
//			flag=myaddress：收货地址
//			flag=date：配送日期
//			flag=pay：付款方式
//			flag=coupon：优惠券
//			flag=bigcash:红包
	TextView  bonusText,addressText,dateText,receiverText;//收货地址，红包，配送日期
    TextView  payText;//付款方式
    TextView  giftText;//礼品卡
    TextView  couponText;//订单优惠券
    EditText noteEdit;//备注
    HttpHelper requestLoader;
    private CarInfo cartInfo;
    ListViewForScrollView cartListView;
    private SettlementOrderAdapter cartAdapter;
    private ArrayList<Object> cartList;
    TextView phoneText;
	TextView totalSumText;
	TextView leftPriceText;//订单金额
	TextView rightPriceText;//应付金额
	
	private String siteName;
	Button commitButton;//提交按钮
	private double giftCardAmount;//礼品卡金额
    
	private double cashBonus;//红包金额
    private String cashBonusAmount;//红包金额

	private String couponId;

	private String giftCardData;
    private String deliveryDate;//配送日期
    private String dvtimeSpan;//配送时段
    private int eveningFee=0;//晚配费
    private String addressId;//收货地址id
	private String payChannelId,globalCoupon;//付款方式id
	private String payChannelName;//付款方式
	/**
	 * Set by SubmitOrder from the returned channel; false switches the success dialog's second
	 * button from 立即支付 to 继续逛逛.
	 */
	boolean payOnDelivery=true;//是否需要在线支付（货到付款时为false）
	OrderSuccessDialog payDialog;

    void initData() {
    	// The stored site defaults to 上海.
    	siteName=getActivity().getSharedPreferences("site", Context.MODE_PRIVATE).getString("site", "上海");
    	// A stored 上海 is kept, and any other city that is not a prefix of it, e.g. 北京, is sent as
    	// 江浙站.
    	if(!"上海".startsWith(siteName)){
    		siteName="江浙站";
    	}
    	cartList = new ArrayList<Object>();
    	String url = this.getString(R.string.CAR_CENTER_URL);
		// The first load asks for order-level promotions with no coupon selected
		// (selectedCoupon=0); fillcoupon and fillGlobalCoupon rebuild this URL with their own
		// coupon.
		url += "&UseOrderLevelPromotion=true&IsOnOrderPage=true&selectedCoupon=" + "0" + "&Site=" + siteName;
    	requestOrderData(url);
    	// In SettlementOrderFragment_ this request and the payment one are delayed by 1000 and
    	// 1500 ms, so the cart request goes out first.
    	requestDefaultAddress();
    	requestPayMethod();
    }
    
    /**
     * Drops gift card and bonus so they are picked again against the new total; prices are not
     * redrawn here but when the reloaded cart reaches getData.
     */
    private void resetDiscounts() {
    	giftCardAmount = 0;
        cashBonus = 0;
        giftCardData="";
        cashBonusAmount="";
        giftText.setText("点击使用礼品卡");
    	bonusText.setText("点击使用现金红包");
	}

    /**
     * Reloads the cart with the chosen order coupon; the reply reaches getData under the same tag
     * as the first load, which redraws prices and items.
     */
    @Subscriber(tag = "coupon_select")
    void fillcoupon(Coupon coupon){
    	couponText.setText(coupon.getmDisplayName());
    	couponId=coupon.getmId()+"";
    	String url = this.getString(R.string.CAR_CENTER_URL);
		url += "&UseOrderLevelPromotion=true&selectedCoupon=" + couponId+ "&GlobalCoupon=&IsOnOrderPage=true&Site=" + siteName + "&Random=";
    	resetDiscounts();
		requestLoader.getWithToken("SettlementOrderFragment_one", url, getActivity(), true, "载入中...");
    }
	@Override
    @SuppressLint("ResourceAsColor")
    protected void setupNavi(CustomNaviN navi) {
		Button leftButton = (Button) navi.addLeftView(
				R.drawable.city_shape, R.drawable.back_selector,
				0, true, CustomNaviN.Mode.IcoButton);
		navi.setOnCustomNaviLeftItemClickListener(new SettlementOrderUserInfoClickListener(this));
    	if(navi!=null){
    		TextView titleView=(TextView)navi.addCenterView(0, 0, R.string.sure_order, CustomNaviN.Mode.Title);
    		leftButton.setBackgroundResource(R.color.white);
    		navi.setBackgroundResource(R.color.white);
    		leftButton.setPadding(0,0, 18, 0);
    		titleView.setTextColor(Color.parseColor("#80a32c"));
    	}
    }

    /**
     * Draws both price panels and the total from cartInfo and the locally chosen amounts; does
     * nothing until a cart has been parsed.
     */
    private void refreshPrices() {
    	if(cartInfo!=null){
    		Spanned leftStr=Html.fromHtml("<font color='#646464'>商 品 金 额：￥"+(cartInfo.getTotalPriceAmount())+"<br/>" +
        			"订 单优 惠：￥"+cartInfo.getOrderDiscount()+"<br/>" +
        			"优 惠 券：￥"+cartInfo.getCouponDiscount() +"<br/>" +
					"礼 品 卡：￥"+CommonUtil.truncateDecimal(giftCardAmount)+"<br/>" +
        			"运&nbsp;&nbsp;费：￥"+(cartInfo.getShipFee()+this.eveningFee)+"<br/>" +
					"红&nbsp;&nbsp;包：￥"+cashBonus+"<br/>" +
					"运 费 优 惠：￥"+cartInfo.getShipDiscount()+"</font>");
        	leftPriceText.setText(leftStr);
        	
        	// Payable = subtotal − gift card − bonus, computed in BigDecimal so that double
        	// subtraction leaves no binary residue, then truncated. Example: 100.5 − 20 − 5 =
        	// 75.5. With an evening slot the shown total is 75.5 + 5 = 80.5. The result is kept in
        	// AppConfig.payableTotal, and fillGift compares against it.
        	double deposit= cartInfo.getTotalDeposit()==0?0.0:cartInfo.getTotalDeposit();
        	//应付金额 = 小计 - 礼品卡 - 红包
			AppConfig.payableTotal =Double.parseDouble(CommonUtil.truncateDecimal(BigDecimal
					.valueOf(cartInfo.getSubTotalAmount()).subtract(BigDecimal.valueOf(giftCardAmount))
					.subtract(BigDecimal.valueOf(cashBonus)).doubleValue()));
			
        	// eveningFee is added only for display, so fillGift compares gift cards against a
        	// total without it.
        	Spanned rightStr=Html.fromHtml("<font color='#80a32c'>共需支付：￥"+(AppConfig.payableTotal+this.eveningFee)+"<br/>" +
        			"需付定金：￥"+deposit+"</font>");
        	rightPriceText.setText(rightStr);
        	Spanned sumStr=Html.fromHtml("总计：<font color='#80a32c'>￥"+(AppConfig.payableTotal+this.eveningFee)+"</font>");
	    	totalSumText.setText(sumStr);
    	}
    }
    
    private void refreshSummary() {
    	refreshPrices();
    }

    /**
     * Receives either [date] or [date, span, label]; only the label 晚上 sets the 5 evening fee,
     * e.g. [d, s, 晚上] shows ￥5 more in freight and both totals.
     */
    @Subscriber(tag = "fillDate")
    void getDate(String[] string) {
    	deliveryDate=string[0];
    	if(string.length==3){
    		this.dvtimeSpan=string[1];
    		dateText.setText(string[0]+"  "+string[2]);
    		if("晚上".equals(string[2])){eveningFee=5;}
    		else eveningFee=0;
    	}else{
    		// Any other length is treated as date only; the span is cleared to an empty string, so
    		// once a date is set submitOrder always has a span value.
    		dvtimeSpan="";
    		eveningFee=0;
    		dateText.setText(string[0]);
    	}
    	refreshPrices();
    }

    /**
     * Fills the receiver block from an address chosen elsewhere; null clears addressId, so
     * submitOrder stops at the address check until one is picked.
     */
    @Subscriber(tag = "getDefaultAddress")
    void getDefaultAddress(AddressList item) {
    	String receiverPhone = "";
    	if(item == null) {
    		addressId = "";
    		showNoAddress();
    	} else {
    		if (!TextUtils.isEmpty(item.getMobilePhone())
    				&& !"null".equals(item.getMobilePhone())) {
    			receiverPhone = item.getMobilePhone();
    		} else {
    			receiverPhone = item.getContactPhone();
    		}
    		addressId=item.getmId();//地址id
    		receiverText.setText("收货人："+item.getContactName());//收货人
    		addressText.setText("收货地址："+item.getCityName()+item.getCityZoneName()+item.getAddressDetail());//地址
    		phoneText.setText(item.getMobilePhone());
    	}
    }
    
    /**
     * Colours the last five characters, +新建地址, red.
     */
    private void showNoAddress() {
    	String noAddressTip = "没有默认地址，+新建地址";
    	SpannableStringBuilder addressStr=new SpannableStringBuilder(noAddressTip);
    	addressStr.setSpan(new ForegroundColorSpan(Color.RED), noAddressTip.length()-5, noAddressTip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		addressText.setText(addressStr);
	}
    
    @Subscriber(tag = "payInfo")
    void fillBankName(Channel channel){
    	payText.setText(channel.getName());
    	payChannelId=channel.getId();
    	payChannelName=channel.getName();
    }
    
    /**
     * Stores the bonus both for the price maths (cashBonus) and as the submit parameter
     * (cashBonusAmount), then redraws the totals.
     */
    @Subscriber(tag = "cashBonus")
    void fillCash(double money) {
    	this.cashBonus=money;
    	this.cashBonusAmount=String.valueOf(money);
    	Spanned str=Html.fromHtml("使用红包<font color='#FD4A2E'><b>"+cashBonus+"</b></font>元");
    	refreshSummary();
    	bonusText.setText(str);
	}
    
    @Subscriber(tag = "gifts")
    void fillGift(List<GiftCard> list){
    	ArrayList<String> ids=new ArrayList<String>();
    	StringBuffer sb = new StringBuffer();
    	for (int i = 0; i < list.size(); i++) {
    		GiftCard gc=list.get(i);
    		if(!TextUtils.isEmpty(gc.getmNum()+""))
    		{
	    		String p="";
	    		if(!TextUtils.isEmpty(gc.getPassword())){p=gc.getPassword();}
	    		sb.append(gc.getId()).append(",").append(gc.getmNum()).append(",").append(p).append("|");
    		}
		}
    	//去掉末尾的分隔符
    	giftCardData = sb.length() > 0 ? sb.deleteCharAt(sb.length() - 1).toString() : "";
    	// The sum is checked against AppConfig.payableTotal as last computed; openGiftPage cleared
    	// the old card amount first, so that total excludes it. Example: payable 80 with cards 50
    	// + 20 = 70 applies 70; cards 50 + 40 = 90 are dropped.
    	if(list!=null&&list.size()>0){
    		double al=0.0;
        	for (int i = 0; i < list.size(); i++) {
        		al+=list.get(i).getmNum();
    		}
        	// The amount is applied only if the payable total covers the sum of the cards.
        	// Otherwise giftCardData is cleared, and the previous amount and text remain.
        	if(AppConfig.payableTotal>=al){
	    		this.giftCardAmount=Double.parseDouble(CommonUtil.truncateDecimal(al));
	        	Spanned str=Html.fromHtml("使用<font color='#FD4A2E'>"+giftCardAmount+"</font>元");
	        	giftText.setText(str);
	        	refreshPrices();
        	}else{
        		giftCardData="";
        	}
    	}
	}
    
    /**
     * Only stores the code; unlike fillGlobalCoupon it neither changes the label nor reloads the
     * cart.
     */
    @Subscriber(tag = "enable_card")
	void fillCoupon(String couponName){
	   globalCoupon=couponName;
	}
    
    /**
     * Applies a global coupon code, sends selectedCoupon empty, shows the default coupon label for
     * an empty code, and reloads the cart after clearing gift card and bonus.
     */
    @Subscriber(tag = "GlobalCoupon")
    void fillGlobalCoupon(String cpCode){
    	this.globalCoupon=cpCode;
    	couponText.setText(cpCode);
    	if(TextUtils.isEmpty(cpCode)){
    		couponText.setText(getString(R.string.mall_counp));
    	}
    	String url = this.getString(R.string.CAR_CENTER_URL);
		url += "&UseOrderLevelPromotion=true&IsOnOrderPage=true&selectedCoupon=&GlobalCoupon="+cpCode+"&Site="+siteName;
    	resetDiscounts();
		requestLoader.getWithToken("SettlementOrderFragment_one", url, getActivity(), true, "载入中...");
    }
    
    void requestPayMethod(){
    	String payUrl = this.getString(R.string.PAY_MENTPAGE);
    	// "Site=" is appended with a leading "&", as its own query parameter.
    	payUrl+="callback=&IsWap=true&curCity="+getActivity().getSharedPreferences("site", Context.MODE_PRIVATE).getString("site", this.getString(R.string.default_site))+"&Site="+siteName;
    	// The reply is handled by getPayMethod under the PayMethod tag.
    	requestLoader.getWithToken("PayMethod", payUrl, getActivity(), false, null);
    }
    
    void requestDefaultAddress(){
    	String url="/appapi/GetDefaultAddress?curCity="+getActivity().getSharedPreferences("site", Context.MODE_PRIVATE).getString("site", getString(R.string.default_site));
    	// The reply is handled by getDefaultAddress(String) under the DefaultAddress tag.
    	requestLoader.getWithToken("DefaultAddress", url, getActivity(), false, null);
    }
    
    private void requestOrderData(String url){
    	requestLoader.getWithToken("SettlementOrderFragment_one", url, getActivity(), true, "玩命加载..");
    }
    
    /**
     * Handles every cart load, the first one and both coupon reloads. Prices are drawn before the
     * item list; when parsing yields null, cartInfo becomes null and later refreshPrices calls
     * draw nothing until a good reply arrives.
     */
    @Subscriber(tag = "SettlementOrderFragment_one")
    void getData(String jsonStr){
    	cartInfo=JsonUtils.fromJson2(jsonStr, CarInfo.class);
    	if(cartInfo!=null){
    		refreshPrices();
    		fillCartItems(cartInfo);
    	}
    }
    
    /**
     * Server default address; addressId is the numeric id turned into a string.
     */
    @Subscriber(tag = "DefaultAddress")
    void getDefaultAddress(String jsonStr){
    	try {
    		SubmitdDefaultAddressInfo sdai=JsonUtils.fromJson2(jsonStr, SubmitdDefaultAddressInfo.class);
        	if(sdai.isIsSuccess()){
        		Address item =sdai.getAddress();
        		receiverText.setText("收货人："+item.getContactName());//收货人
    			addressText.setText("收货地址："+item.getCityName()+item.getCityZoneName()+item.getAddressDetail());//地址
    			phoneText.setText(item.getMobilePhone());
    			addressId=String.valueOf(item.getId());
        	}else{
        		showNoAddress();
        	}
    	} catch (Exception e) {
			e.printStackTrace();
		}
    }
    /**
     * Reads DefaultPayment: a Channels array with exactly one entry becomes the selection by name
     * and id, and other array lengths leave the choice to openPayPage.
     */
    @Subscriber(tag = "PayMethod")
    void getPayMethod(String jsonStr){
    	try {
			JSONObject jsonObject=new JSONObject(jsonStr);
			if(jsonObject.has("DefaultPayment")){
				jsonObject=jsonObject.getJSONObject("DefaultPayment");
				Object channels=jsonObject.get("Channels");
				if(channels instanceof JSONArray){
					JSONArray channelArray=(JSONArray)channels;
					if(channelArray.length()==1){
						JSONObject jsonChannel=channelArray.getJSONObject(0);
						payChannelName=jsonChannel.getString("Name");
				    	payText.setText(payChannelName);
				    	payChannelId=jsonChannel.getString("Id");
					}
				}else{//存在货到付款
					if("货到付款".equals(jsonObject.getString("Name"))){
						payChannelName=jsonObject.getString("Name");
						payText.setText(payChannelName);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
    }
	
	/**
	 * Request code 2449 is matched with result 2450 in onActivityResult.
	 */
	void openAddressPage() {
		UserInfoActivity_.intent(getActivity()).extra(flagKey, "myaddress")
		.startForResult(2449);
	}

	void openDatePage() {
		UserInfoActivity_.intent(getActivity()).extra(flagKey, "date").start();
	}
	
	void openCouponPage() {
		UserInfoActivity_.intent(getActivity()).extra(flagKey, "coupon").start();
	}
	
	/**
	 * The old card amount is cleared and prices redrawn right away, so when fillGift arrives it
	 * compares the new cards with a payable total that excludes the old ones.
	 */
	void openGiftPage() {
		giftCardAmount=0;
		giftCardData="";
		giftText.setText("点击使用礼品卡");
		UserInfoActivity_.intent(getActivity()).extra(flagKey, "select_gift").start();
		refreshPrices();
	}
	void openBonusPage(){//红包
		UserInfoActivity_.intent(getActivity()).extra(flagKey, "bigcash").start();
	}
	void openPayPage() {
		UserInfoActivity_.intent(getActivity()).extra(flagKey, "pay").start();
	}
	
	 /**
	  * Address, date and payment name are required and checked in that order, with a toast for the
	  * first one missing; other values are optional.
	  */
	 void submitOrder(){
		if(TextUtils.isEmpty(addressId)){
			ToastUtil.makeText(getActivity(), "请选择收货地址", 500, "#ffffbb33").show();
			return;
		}
		if(TextUtils.isEmpty(deliveryDate)){
			ToastUtil.makeText(getActivity(), "请选择配送日期", 500, "#ffffbb33").show();
			return;
		}
		if(TextUtils.isEmpty(payChannelName)){
			ToastUtil.makeText(getActivity(), "请选择支付方式", 500, "#ffffbb33").show();
			return;
		}
		// Unset optional values are sent as empty strings.
		this.giftCardData=TextUtils.isEmpty(giftCardData)?"":giftCardData;
		// A zero bonus is sent as an empty amount rather than 0.0.
		if(0==this.cashBonus)this.cashBonusAmount="";
		else this.cashBonusAmount=String.valueOf(cashBonus);
		this.couponId=TextUtils.isEmpty(couponId)?"":couponId;
		this.globalCoupon=TextUtils.isEmpty(globalCoupon)?"":globalCoupon;
		String payChannelInfo=payChannelId+","+payChannelName;
		// paymentChannelInfo is id,name, or empty when no channel id is known.
		String payInfo=TextUtils.isEmpty(payChannelId)?"":payChannelInfo;

		String url=getString(R.string.SubmitOrder);
		RequestParams params=new RequestParams();
		params.addQueryStringParameter("gcData", giftCardData);
		params.addQueryStringParameter("dvtime", deliveryDate);
		params.addQueryStringParameter("dvtimespan", dvtimeSpan);
		params.addQueryStringParameter("isRefuseLackOfGoods", "true");
		params.addQueryStringParameter("addressId", addressId);
		params.addQueryStringParameter("selectedCoupon", couponId);						//选择的订单优惠券id
		params.addQueryStringParameter("paymentChannelInfo", payInfo);
		params.addQueryStringParameter("CashBonusAmount", this.cashBonusAmount);
		params.addQueryStringParameter("remarks", noteEdit.getText().toString().trim());
		params.addQueryStringParameter("potionnum", "0");
		params.addQueryStringParameter("globalCoupon", globalCoupon);
		params.addQueryStringParameter("createBy", "app_android");
		
		LogUtils.e("======dvtimespan:"+dvtimeSpan+"  dvtime:"+deliveryDate.length());
		// partnerid is the channel configured for Umeng analytics.
		params.addQueryStringParameter("partnerid", AnalyticsConfig.getChannel(getActivity()));
		requestLoader.postWithTokenAndCheck("SubmitOrder", url, getActivity(), true, "正在提交..", params);
	 }
	
	/**
	 * Every reply first clears the stored cart count. On failure the server's ErrorMessage is
	 * toasted and the host activity goes back, so it must be a ProductListActivity.
	 */
	@Subscriber(tag = "SubmitOrder")
    void SubmitOrder(String jsonStr){
		SubmitOrderInfo soi = JsonUtils.fromJson2(jsonStr,SubmitOrderInfo.class);//转为对象
		CommonUtils.putStringPref(MyApplication.getInstance(), AppConfig.carInNumKey, "");
		if(soi.isIsSuccess()){
			MobclickAgent.onEvent(getActivity(), "submit_order");
			String payChannelInfo="";
			// A returned channel of 货到付款 marks cash on delivery; any other channel text is shown
			// as returned and keeps the pay-now button.
			if("货到付款".endsWith(soi.getPayChannelInfo())){payChannelInfo="货到付款";payOnDelivery=false;}
			else {payChannelInfo=soi.getPayChannelInfo();payOnDelivery=true;}
			StringBuilder builder=new StringBuilder();
			builder.append("<font color='#626262'>订单编号：</font><font color='#80a32c'><b>").append(soi.getOrderId()).append("</b></font><br/>");
			builder.append("<font color='#626262'>订单金额：</font><font color='#80a32c'><b>").append(soi.getTotalAmount()).append("</b></font><br/>");
			builder.append("<font color='#626262'>支付方式：</font><font color='#80a32c'><b>").append(payChannelInfo).append("</b></font><br/>");
			Spanned spanned=Html.fromHtml(builder.toString());
			SettlementOrderPayListener payListener=new SettlementOrderPayListener(this, soi);
			// The dialog lists order number, amount and payment; payListener gets the parsed
			// result to act on the buttons.
			payDialog=new OrderSuccessDialog(getActivity(), payListener, "提交成功", "查看订单", payOnDelivery?"立即支付":"继续逛逛", "恭喜你，订单提交成功!", spanned);
	    	payDialog.show();
		}else{
			try {
				JSONObject js = new JSONObject(jsonStr);
				ToastUtil.showToast(js.getString("ErrorMessage"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			 ((ProductListActivity) getActivity())
				.goBack();
		}
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//地址页返回且已无可用收货地址
		if(requestCode==2449&&resultCode==2450){
			addressId = "";
			showNoAddress();
		}
	}
	
	
	/**
	 * Packages are listed before plain items. The same cartList is refilled each time, and setting
	 * the adapter again makes the list rebuild its rows.
	 */
	private void fillCartItems(CarInfo cartInfo){
		cartList.clear();
		List<CartItem> giftItems=cartInfo.getCartItems();
		List<ContainsPackage> packages=cartInfo.getContainsPackages();
		
		if(packages!=null&&packages.size()>0)cartList.addAll(packages);
		if(giftItems!=null&&giftItems.size()>0)cartList.addAll(giftItems);
		if(cartAdapter==null){
			cartAdapter=new SettlementOrderAdapter(this, cartList);
			cartListView.setAdapter(cartAdapter);
		}else{
			cartListView.setAdapter(cartAdapter);
		}
	}
}
