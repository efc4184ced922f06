/*
 * Drives the shopping-cart tab: loads the cart, shows its items, the total and a summary message,
 * and below them two optional sections of recommended products and promotion products. loadCarData
 * requests the cart under the tag getCarData. getData merges packages and items into cartList,
 * publishes the item count, fills the summary and passes the RecommendProducts and
 * discountsPromotion arrays to showRecommend and showDiscounts. Each of those sends a stock check
 * for the product ids it shows, and HasStock or HasStockBuyGoods marks out-of-stock entries when
 * the reply arrives. setupViews must run before any load, since it creates the lists and the popup
 * used later.
 */
package com.jalsatix.mall.mallfragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.util.LogUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.activity.UserInfoActivity_;
import com.jalsatix.mall.adapter.CarBuyGvAdpater;
import com.jalsatix.mall.adapter.CarShowAdpater;
import com.jalsatix.mall.callback.SettingsAction;
import com.jalsatix.mall.car.entity.CarInfo;
import com.jalsatix.mall.car.entity.CartItem;
import com.jalsatix.mall.car.entity.ContainsPackage;
import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallactivity.ProductListActivity_;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity;
import com.jalsatix.mall.view.GridViewForScrollView;
import com.jalsatix.mall.view.ListViewForScrollView;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.webapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CarShowFragment extends BaseSherlockFragment implements
OnClickListener,SettingsAction{
	
	LinearLayout emptyLayout;
	ListViewForScrollView cartListView;
	LinearLayout recommendLayout;
	LinearLayout contentLayout;
	CarShowAdpater cartAdapter;
	TextView recommendTitle;
	TextView huangouTitle;
	RelativeLayout sumLayout;
	Button goButton;
	CarBuyGvAdpater buyGridAdapter;
	HttpHelper requester;
	View lineOne;
	View lineTwo;
	GridViewForScrollView buyGridView;
	LinearLayout weightLayout;
	LinearLayout contentHolder;
	Button sumButton;
	TextView totalSumView;
	public PopupWindow cartPopup;
	private TextView popupDesc;
	/**
	 * Kept from showRecommend so that HasStock can map returned ids back to child views by index;
	 * the rows in recommendLayout are added in the same order as this array.
	 */
	private JSONArray recommendProducts;
	/**
	 * Packages first, then plain items; cleared and rebuilt on every cart reply.
	 */
	private List<Object> cartList;
	private String stockUrl;
	private RequestParams stockParams = new RequestParams();
	private RequestParams buyStockParams = new RequestParams();
	/**
	 * Promotion products shown in the grid, each given bt_name, IsFreePromotion and PromoId, plus
	 * noStock once the stock reply names it.
	 */
	private ArrayList<JSONObject> buyGoodsList;
	/**
	 * Carries over between promotions: a PromoType matching neither known value keeps the label
	 * set by the previous promotion.
	 */
	private String promoLabel;
	/**
	 * True only for the first onResume, so only that load passes true as the loading flag.
	 */
	private boolean firstResume = true;
	/**
	 * Counts down 12 seconds in 1-second ticks; started by showSummary and cancelled and dropped
	 * in onDetach.
	 */
	private CountDownTimer countDown = new CarShowCountDownTimer(this, 12000, 1000);
	
	 @Override
	 @SuppressLint("ResourceAsColor")
	 protected void setupNavi(CustomNaviN mCustomNavi) {
		  if(mCustomNavi!=null){
			  TextView center= (TextView) mCustomNavi.addCenterView(0,0, R.string.tabhost_radio_shoppingcart, Mode.Title);
			  center.setTextColor(Color.parseColor("#80a32c"));
		    }
		  mCustomNavi.setBackgroundResource(R.color.white);
	    }
	 
	 /**
	  * On failure shows the server's error message, on success a fixed message. The button tag
	  * stores the success flag for onClick. The total is the item total minus the order discount:
	  * 120.0 and 20.0 give 100.0, formatted by CommonUtil.formatPrice.
	  */
	 @SuppressLint("ResourceAsColor")
	private void showSummary(CarInfo carInfo){
		 if(!carInfo.isIsSuccess()){
			 popupDesc.setVisibility(View.VISIBLE);
			 popupDesc.setText(carInfo.getErrorMessage());
			 popupDesc.setTextColor(Color.parseColor("#FD4A2E"));
			 sumButton.setTextColor(Color.parseColor("#9dc935"));
		 }else{
			 popupDesc.setVisibility(View.VISIBLE);
			 popupDesc.setTextColor(Color.parseColor("#80a32c"));
			 popupDesc.setText(getString(R.string.youhuiquan));
			 sumButton.setTextColor(Color.parseColor("#ffffff"));
		 }
		 countDown.start();
		 sumButton.setOnClickListener(this);
		 sumButton.setTag(carInfo.isIsSuccess());
		 Spanned span = Html.fromHtml("总计："+"<font color='#80a32c'>￥"+ CommonUtil.formatPrice(carInfo.getTotalPriceAmount()-carInfo.getOrderDiscount())+"</font>");
		 totalSumView.setText(span);
	 }
	 /**
	  * Switches the host to the classify tab and checks and highlights radio button index 1; the
	  * host activity must be a ShopCityTabActivity or the casts throw ClassCastException.
	  */
	 @SuppressLint("ResourceAsColor")
	void goToClassify(){
		  ((ShopCityTabActivity)getActivity()).tabHost4.setCurrentTabByTag("classify");
		  ((BGABadgeRadioButton)((ShopCityTabActivity)getActivity()).tabRadioGroup.getChildAt(1)).setTextColor(R.color.title_color);
		 ((BGABadgeRadioButton) ((ShopCityTabActivity) getActivity())
					.tabRadioGroup.getChildAt(1)).setChecked(true);
		   ((ShopCityTabActivity)getActivity()).highlightTab(1);
	  }
	/**
	 * Rebuilds one row per recommended product and collects the Id values dash-joined, so ids 12
	 * and 34 give 12-34-. A missing key throws JSONException, which hides the title and second
	 * divider; rows already added stay, and no stock check is sent.
	 */
	private void showRecommend(Object object){
		 recommendProducts =(JSONArray) object;
		 recommendLayout.removeAllViews();
		 try {
			recommendTitle.setVisibility(View.VISIBLE);
			recommendLayout.setVisibility(View.VISIBLE);
			StringBuilder sb = new StringBuilder();
		   for(int i =0;i<recommendProducts.length();i++){
			   JSONObject my = null;
				my = recommendProducts.getJSONObject(i);
				View view = View.inflate(getActivity(), R.layout.mall_lv_item_recommend, null);
				ImageView  proI = (ImageView)view.findViewById(R.id.iv_pro);
				ImageLoader.getInstance().displayImage(my.getString("Image"), proI);
				TextView proName =(TextView)view.findViewById(R.id.tv_des);
				proName.setText(my.getString("ProductName"));
				TextView proPrice =(TextView)view.findViewById(R.id.tv_discout);
				proPrice.setText(my.getString("CurrentPrice"));
				sb.append(my.getString("Id"));
				sb.append("-");
				Button bt_buy = (Button)view.findViewById(R.id.bt_buy);
				bt_buy.setOnClickListener(new CarShowShopClickListener(this,my));
				proI.setTag(my.getString("Id"));
				proI.setOnClickListener(new CarShowProductClickListener(this));
			   recommendLayout.addView(view);
		   }
		   // stockParams is replaced on every call, so each load sends only the current
		   // ProductIds parameter.
		   stockParams = new RequestParams();
		   stockParams.addQueryStringParameter("ProductIds",sb.toString().trim());
		   requester.postWithToken("HasStock", stockUrl, getActivity(), stockParams);
		} catch (JSONException e) {
			e.printStackTrace();
			recommendTitle.setVisibility(View.GONE);
			lineTwo.setVisibility(View.GONE);
		}
	}
	@org.simple.eventbus.Subscriber(tag = "HasStock")
	void HasStock(String response) {
		try {
			JSONObject hasStock = new JSONObject(response);
			if(hasStock.has("ErrorData")){
				JSONArray errorArray = hasStock.getJSONArray("ErrorData");
				for(int i =0;i<errorArray.length();i++){
					  String errorId = errorArray.getString(i);
					  for(int j = 0;j<recommendProducts.length();j++){
						  if(errorId.equals(recommendProducts.getJSONObject(j).getString("Id"))){
							  Button  button = (Button)recommendLayout.getChildAt(j).findViewById(R.id.bt_buy);
							  button.setEnabled(false);
							  button.setText("库存不足");
							  button.setTextColor(Color.parseColor("#9dc935"));
						  }
					  }
				}
			   
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
	 }
	@org.simple.eventbus.Subscriber(tag = "HasStockBuyGoods")
	void HasStockBuyGoods(String response) {
		try {
			JSONObject hasStock = new JSONObject(response);
			if(hasStock.has("ErrorData")){
				JSONArray errorArray = hasStock.getJSONArray("ErrorData");
				for(int i =0;i<errorArray.length();i++){
					  String errorId = errorArray.getString(i);
					  for(int j = 0;j<buyGoodsList.size();j++){
						  if(errorId.equals(buyGoodsList.get(j).getString("Id"))){
							  buyGoodsList.get(j).put("noStock", true);
						  }
					  }
				}
			   	    buyGridAdapter.notifyDataSetChanged();
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
	 }
	@Subscriber(tag = "OperationFail")
	void UpdateFail(String response) {
		ToastUtil.show("修改失败");
	}
	/**
	 * Publishes the count as a string under changeBagde and stores the same value under
	 * AppConfig.carInNumKey.
	 */
	private void postCartCount(CarInfo carInfo){
		 EventBus.getDefault().post(carInfo.getTotalItemNumber()+"","changeBagde");
		 CommonUtils.putStringPref(MyApplication.getInstance(), AppConfig.carInNumKey, carInfo.getTotalItemNumber() + "");
		 
	 }
	
	
	/**
	 * Empties the promotion list before the request, so old promotion entries are not shown with
	 * the new cart. The stored site defaults to the first value and is replaced by the second
	 * unless it is a prefix of the first.
	 */
	private void loadCarData(boolean loading){
		buyGoodsList.clear();
		String site = getActivity().getSharedPreferences("site",Activity.MODE_PRIVATE).getString("site", "上海");
		if(!"上海".startsWith(site)){
			site = "江浙站";
		}
		String carTempUrl = getString(R.string.CAR_CENTER_URL)+"&UseOrderLevelPromotion=true&IsOnOrderPage=false&Site="+site;
		requester.getWithToken("getCarData",carTempUrl,getActivity(),loading,"载入中..");
	}
	/**
	 * Offsets sumLayout by the negative of the root view's Y position. It also sets the
	 * stock-check path used by both checks and builds the summary popup with a transparent
	 * background; popupDesc lives in that popup, not in the fragment layout.
	 */
	void setupViews(){
		sumLayout.setY(-getView().getY());
		stockUrl = "/mobile/hasstock?";
		cartList = new ArrayList<Object>();
		buyGoodsList = new ArrayList<JSONObject>();
		buyGridView.setAdapter(buyGridAdapter);
		buyGridView.setFocusable(false);
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.mall_adapter_popwindow, null);
		cartPopup  = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		popupDesc = (TextView)view.findViewById(R.id.mall_tv_car_des);
		cartPopup.setAnimationStyle(R.style.pop);
		cartPopup.setBackgroundDrawable(new ColorDrawable(0));
	   }

	@org.simple.eventbus.Subscriber(tag = "getCarData")
	void getData(String respList){
					    cartList.clear();
					    CarInfo carInfo = JsonUtils.fromJson2(respList, CarInfo.class);
					    List<CartItem> list = carInfo.getCartItems();
					    List<ContainsPackage> pkList = carInfo.getContainsPackages();
					    // Packages are added ahead of items, so they come first in the adapter.
					    if(pkList!=null&&pkList.size()>0){
					       cartList.addAll(pkList);}
					    cartList.addAll(list);//合并list
						postCartCount(carInfo);
						showSummary(carInfo);
						try {
							JSONObject jsonObject = new JSONObject(respList);
						 if(jsonObject.has("RecommendProducts")){
							 Object object= jsonObject.get("RecommendProducts");
							 if(object instanceof JSONArray){
								 showRecommend(object);
								 lineOne.setVisibility(View.VISIBLE);
							 }else{
								 recommendTitle.setVisibility(View.GONE);
								 recommendLayout.removeAllViews();
								 recommendLayout.setVisibility(View.GONE);
								 lineOne.setVisibility(View.GONE);
							 }
						 }
						if(jsonObject.has("discountsPromotion")){
							Object object = jsonObject.get("discountsPromotion");
								 if(object instanceof JSONArray){
									 showDiscounts(object);
								 }else{
									 buyGridView.setVisibility(View.GONE);
									 huangouTitle.setVisibility(View.GONE);
									 lineTwo.setVisibility(View.GONE);
								 }
						} } catch (Exception e) {
							// A parse failure here closes the loading dialog but still falls
							// through to the display step below.
							e.printStackTrace();
							CommonUtil.dismissLoading();
						}
						//显示购物车详情
				       if(cartList.size()>0){
				    	 emptyLayout.setVisibility(View.GONE);
				    	 sumLayout.setVisibility(View.VISIBLE);
				    	 weightLayout.setVisibility(View.VISIBLE);
				    	 buyGridView.setVisibility(View.VISIBLE);
				    	 // After showing, the flag is cleared, so later replies skip the popup.
				    	 if(CommonUtils.getBooleanPref(getActivity(), "IsShowPop")){
				    	 cartPopup.showAsDropDown(((ShopCityTabActivity)getActivity()).getAnchorView());
				    	 CommonUtils.putBooleanPref(getActivity(), "IsShowPop", false);
				    	 }
				    	 recommendLayout.setVisibility(View.VISIBLE);
				    	 cartAdapter.setmCartItems(cartList);
				    	 cartListView.setAdapter(cartAdapter);
				       }else{
				    	    // Empty cart: shows the empty layout and hides the summary, both
				    	    // optional sections and their titles and dividers.
				    	    if(cartAdapter!=null)
				    	    cartAdapter.notifyDataSetChanged();
				    	    emptyLayout.setVisibility(View.VISIBLE);
				    	    sumLayout.setVisibility(View.GONE);
				    	    weightLayout.setVisibility(View.GONE);
				    	    lineOne.setVisibility(View.GONE);
				    	    buyGridView.setVisibility(View.GONE);
				    	    recommendTitle.setVisibility(View.GONE);
				    	    huangouTitle.setVisibility(View.GONE);
				    	    lineTwo.setVisibility(View.GONE);
				    	    recommendLayout.setVisibility(View.GONE);
				       }
				    
	}

	
/**
 * Flattens every promotion's Products into buyGoodsList, giving each product the button label,
 * IsFreePromotion as a string and the promotion's PromoId, and collects ids for one stock check.
 * Two promotions with 2 and 1 products yield three grid items. A JSONException hides the grid
 * section; items added before it stay in buyGoodsList, but setItems is not reached.
 */
private void showDiscounts(Object object){
	    JSONArray jsonArray = (JSONArray) object;
	    buyGoodsList.clear();
	    StringBuilder sb = new StringBuilder();
		try {
			lineTwo.setVisibility(View.VISIBLE);
			huangouTitle.setVisibility(View.VISIBLE);
			buyGridView.setVisibility(View.VISIBLE);
				for(int i =0;i<jsonArray.length();i++){
					 JSONObject object2 = jsonArray.getJSONObject(i);
					 String promoType = object2.getString("PromoType");
					 if("满额赠送".equals(promoType)){
					   promoLabel = "领赠品"; 
					 }else if("满额换购".equals(promoType)){
					   promoLabel = "换购";
					 }
					 JSONArray array = object2.getJSONArray("Products");
					 for(int j =0;j<array.length();j++){
						 JSONObject product = array.getJSONObject(j);
						 product.put("bt_name", promoLabel);
						 sb.append(product.getString("Id"));
							sb.append("-");
						 if(object2.getBoolean("IsFreePromotion")){
							 product.put("IsFreePromotion", "3");//领赠品 
						 }else{
							 product.put("IsFreePromotion", "2");//换购
						 }
						 product.put("PromoId", object2.getString("PromoId"));
						 buyGoodsList.add(product);
					 }
				}
				// buyStockParams is also replaced on every load, just as stockParams is, so
				// only the current ProductIds entry is sent.
				buyStockParams = new RequestParams();
				buyStockParams.addQueryStringParameter("ProductIds",sb.toString().trim());
				LogUtils.w("====="+stockUrl+sb.toString().trim());
			   requester.postWithToken("HasStockBuyGoods", stockUrl, getActivity(), buyStockParams);
			   buyGridAdapter.setItems(buyGoodsList);
		} catch (JSONException e) {
			e.printStackTrace();
			buyGridView.setVisibility(View.GONE);
			huangouTitle.setVisibility(View.GONE);
			lineTwo.setVisibility(View.GONE);
		}
		

		
	}
/**
 * The tag set in showSummary decides the action. A failed cart shows the popup again, but only
 * while the cart tab is current. A successful one logs the sum event and opens checkout for a
 * logged-in user, or the user screen otherwise.
 */
@Override
public void onClick(View v) {
	switch(v.getId()){
	case R.id.bt_sum:
		if(!(Boolean) v.getTag()){
			
			if("mycar".equals(((ShopCityTabActivity)getActivity()).getCurrentTag()))
			 cartPopup.showAsDropDown(((ShopCityTabActivity) getActivity()).getAnchorView());
		}else{
			MobclickAgent.onEvent(getActivity(), "sum");
			if (AppConfig.currentUser != null) {
				ProductListActivity_.intentBuilder(getActivity()).extra("FG",
						"settle_order").start();
			} else {
				UserInfoActivity_.intentBuilder(getActivity()).start();
			}
		}
		break;
	
	}
}
 
	
	void goToHome(){
		((ShopCityTabActivity) getActivity()).resetToHostTab();
	}
	/**
	 * Slides sumLayout from one height below into place over 700 ms, then reloads the cart only
	 * when the cart tab is current. firstResume is cleared either way, so later resumes pass
	 * false.
	 */
	@Override
	public void onResume() {
		ObjectAnimator animator = ObjectAnimator.ofFloat(sumLayout, "translationY", sumLayout.getHeight(),0);
		animator.setInterpolator(new AccelerateDecelerateInterpolator());
		animator.setDuration(700).start();
		super.onResume();
		  if("mycar".equals(((ShopCityTabActivity)getActivity()).getCurrentTag())){
			 loadCarData(firstResume);
		  }
		  firstResume = false;
	}
	@Override
	public void onDetach() {
		// Stops the countdown so it no longer ticks once the fragment leaves its activity.
		if(countDown!=null){
			countDown.cancel();
			countDown = null;
		}
		super.onDetach();
	}
	@Override
	public void openSettings() {
		loadCarData(true);
	}
}
