/*
 * Lists products for one of three tabs chosen by tabType: privilege, eat or rob. initView hides
 * the loading layout, shows the cart count and requests the first page from the URL string in
 * titleResId. getData, subscribed to that request's tag, stores the reply in responseJson and
 * calls the parser for the tab, which appends MyProduct items to productList. The first reply
 * creates the adapter and later replies only notify it. onLoadMore requests further pages until
 * pageIndex reaches totalPages, and changeCarCount keeps the cart badge current.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.LogUtils2;
import com.brisarel.views.CustomNaviN;
import com.software.shell.fab.ActionBadgeButton;
import com.jalsatix.client.AppConfig;
import com.jalsatix.mall.adapter.ProductListAdpater;
import com.jalsatix.mall.callback.ImageDisplayListener;
import com.jalsatix.mall.entity.MyProduct;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallactivity.ProductListActivity_;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;
import com.jalsatix.mall.view.LoadMoreListener;
import com.jalsatix.mall.view.XListView;
import com.jalsatix.webapp.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class GoodsDetailFragment extends BaseSherlockFragment 
	implements ImageDisplayListener, LoadMoreListener{
	
	XListView listView;
	
	RelativeLayout loadingLayout;
	
	HttpHelper requestHelper;
	
	
	private JSONObject responseJson;
	private ArrayList<MyProduct> productList;
	
	/**
	 * Only parseRegionProducts and parseGroupPromotions fill the paging fields. On the privilege
	 * tab all three stay 0, so onLoadMore finds totalPages equal to pageIndex and stops at once.
	 */
	private int pageSize;
    private int pageIndex;
    private int totalPages;
    
	/**
	 * Selects the title in setupNavi and the parser in getData. Other values match no branch in
	 * either method.
	 */
	String tabType;
    
    int titleResId;
	
	ActionBadgeButton cartButton;
	
	private ProductListAdpater adapter;
	
	private void updateFooter(JSONArray tabArray) {
		// A page of 10 or fewer entries is treated as the last one. For example, 8 entries stop
		// loading more and set the footer text, while 11 leave loading enabled.
		if (tabArray.length() <= 10) {
			listView.stopLoadMore();
			listView.getmFooterView().setText(getString(R.string.seven));
		}
	}
	
	private void requestGoods(String note) {
		
		requestHelper.getWithToken(
        		"getGoodsList",
        		note,
        		getActivity(), true, getString(R.string.xlistview_header_hint_loading));
	}
	
	@SuppressLint("ResourceAsColor") @Override
	protected void setupNavi(CustomNaviN naviBar) {
		if (naviBar == null)
			return;
		TextView textView = null;
		// The title is added through the activity's own navi bar, so the host must be
		// ProductListActivity_. The back button is added to the naviBar argument.
		if ("privilege".equals(tabType)) {
			textView = (TextView) ((ProductListActivity_) getActivity()).getNaviBar().addCenterView(0, 0,
	                R.string.detail_discount, CustomNaviN.Mode.Title);
		} else if ("eat".equals(tabType)) {
			textView = (TextView) ((ProductListActivity_) getActivity()).getNaviBar().addCenterView(0, 0,
	                R.string.detail_eat, CustomNaviN.Mode.Title);
		} else if ("rob".equals(tabType)) {
			textView = (TextView) ((ProductListActivity_) getActivity()).getNaviBar().addCenterView(0, 0,
	                R.string.detail_rob, CustomNaviN.Mode.Title);
		}
        
        Button backButton = (Button) naviBar.addLeftView(R.drawable.city_shape,
                R.drawable.back_selector, 0, true, CustomNaviN.Mode.IcoButton);
        
        backButton.setBackgroundResource(R.color.newbg);
		backButton.setPadding(0, 0, 25, 0);
        
        naviBar.setOnCustomNaviLeftItemClickListener(new GoodsDetailBackClickListener(this));
        backButton.setBackgroundResource(R.color.white);
        naviBar.setBackgroundResource(R.color.white);
        backButton.setPadding(0, 0, 18, 0);
		textView.setTextColor(Color.parseColor("#bcd541"));
	}

	@Override
	public boolean usesDialogLoading() {
		return false;
	}
	
	void initView() {
		loadingLayout.setVisibility(View.GONE);
		listView.setPullLoadEnable(true);
		// The badge starts from the count stored under AppConfig.carInNumKey, and changeCarCount
		// replaces it later.
		cartButton.showTextBadge(CommonUtils.getStringPref(getActivity(), AppConfig.carInNumKey));
		listView.setXListViewListener(this);
		productList = new ArrayList<MyProduct>();
		// The site preference defaults to the first literal. Any stored value that is not a prefix
		// of that literal is replaced by the second site literal before it goes into the URL.
		String site = getActivity().getSharedPreferences("site", Context.MODE_PRIVATE).getString("site", "上海");
		if (!"上海".startsWith(site)) {
			site = "江浙站";
		}
		// titleResId names a string resource that holds the first-page URL for the tab.
		String url = getString(titleResId) + "&site=" + site;
		requestGoods(url);
	}
	
	public void parsePrivilege() {
    	try {
			// Privilege items sit under TabPannel, each wrapping a product object. IsPromotion and
			// promotionPrice are optional. Any other missing key throws JSONException, which ends
			// the loop and keeps the items added so far.
			boolean isSuccess1 = responseJson.getBoolean("IsSuccess");
			if (isSuccess1) {
				JSONArray tabArray = responseJson.getJSONArray("TabPannel");
				updateFooter(tabArray);
		    	if (tabArray!= null && tabArray.length() > 0) {
					for (int i = 0, l = tabArray.length(); i < l; i++) {
						JSONObject productJson = ((JSONObject) tabArray.get(i)).getJSONObject("product");
						MyProduct product = new MyProduct();
						product.setPro_id(productJson.getString("Id"));
						product.setName(productJson.getString("Name"));
						product.setWapSite(productJson.getString("DefaultWapSite"));
						product.setMarket_price(productJson.getString("MarketPrice"));
						product.setCurent_price(productJson.getString("CurrentPrice"));
						product.setHasStock(productJson.getBoolean("HasStock"));
						if (productJson.has("IsPromotion"))
							product.setIsPromotion(productJson.getBoolean("IsPromotion"));
						product.setPic_url(productJson.getString("Image70"));
						if (productJson.has("promotionPrice"))
							product.setPromotion_price(productJson.getString("promotionPrice"));
						productList.add(product);
					}
		    	}
	    	} else {
	    		listView.stopLoadMore();
	    		listView.getmFooterView().setText("暂无更多商品！");
	    	}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	private void parseRegionProducts() {
    	try {
			boolean isSuccess1 = responseJson.getBoolean("IsSuccess");
			if (isSuccess1) {
				JSONObject regionJson = responseJson.getJSONObject("SiteRegionPage");
				JSONArray regionArray = regionJson.getJSONArray("Regions");
				updateFooter(regionArray);
				if (regionArray!= null && regionArray.length() > 0) {
					for (int j = 0, size = regionArray.length(); j < size; j++) {
				    	// Products are nested one level deeper, in each region's Products array.
				    	// All regions are flattened into productList in order.
				    	JSONArray tabArray = ((JSONObject) regionArray.get(j)).getJSONArray("Products");
							for (int i = 0, l = tabArray.length(); i < l; i++) {
								JSONObject productJson = ((JSONObject) tabArray.get(i)).getJSONObject("Product");
								MyProduct product = new MyProduct();
								product.setName(productJson.getString("Name"));
								product.setIsPromotion(productJson.getBoolean("isPromotionPrice"));
								product.setMarket_price(productJson.getString("MarketPrice"));
								product.setCurent_price(productJson.getString("CurrentPrice"));
								product.setPic_url(productJson.getString("Image"));
								product.setPro_id(productJson.getString("Id"));
								product.setHasStock(productJson.getBoolean("HasStock"));
								if (productJson.has("promotionPrice"))
									product.setPromotion_price(productJson.getString("promotionPrice"));
								productList.add(product);
							}
				    	}
					// The paging values are read only when at least one region exists.
					pageSize = responseJson.getInt("PageSize");
					pageIndex = responseJson.getInt("PageIndex");
					totalPages = responseJson.getInt("TotalPages");
		    	} else {
		    		listView.stopLoadMore();
		    		listView.getmFooterView().setText("暂无更多商品！");
		    	}
	    	}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public void parseGroupPromotions() {
    	try {
			boolean isSuccess1 = responseJson.getBoolean("IsSuccess");
			if (isSuccess1) {
				JSONArray groupArray = responseJson.getJSONArray("GroupPromotions");
				updateFooter(groupArray);
				if (groupArray!= null && groupArray.length() > 0) {
					for (int i = 0, l = groupArray.length(); i < l; i++) {
						// Each group entry is marked as a promotion. Its promotion price comes
						// from CPGroupProduct rather than from the nested Product.
						JSONObject productObject = ((JSONObject) groupArray.get(i)).getJSONObject("CPGroupProduct");
						JSONObject productJson = productObject.getJSONObject("Product");
						MyProduct product = new MyProduct();
						product.setName(productJson.getString("Name"));
						product.setIsPromotion(true);
						product.setMarket_price(productJson.getString("MarketPrice"));
						product.setPromotion_price(((JSONObject) groupArray.get(i)).getJSONObject("CPGroupProduct").getString("PromotionPrice"));
						product.setPic_url(productJson.getString("Image100"));
						product.setPro_id(productJson.getString("Id"));
						product.setHasStock(productJson.getBoolean("HasStock"));
						productList.add(product);
					}
					pageSize = responseJson.getInt("PageSize");
					pageIndex = responseJson.getInt("PageIndex");
		    		totalPages = responseJson.getInt("TotalPages");
		    	} else {
		    		listView.stopLoadMore();
		    		listView.getmFooterView().setText("暂无更多商品！");
		    	}
	    	}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	

	/**
	 * Called through ImageDisplayListener with a product image view. It animates a circle from
	 * that view to cartButton, taking 500 ms to move and 500 ms to scale.
	 */
	@Override
	public void setImage(ImageView v) {
		// circle animation between the product image and the cart button
		new com.dk.animation.circle.CircleAnimationBuilder()
		.attachActivity(getActivity())
		.setSourceView(v)
		.setTargetView(cartButton)
		.setMoveDuration(500)
		.setScaleDuration(500)
		.setColor(Color.parseColor("#c8c8c8"))
		.start();
		
	}
	
	@Subscriber(tag = "getGoodsList")
	void getData(String result) {
		try {
			// A reply that is not JSON throws here, before any parsing. The exception is ignored
			// and the list stays unchanged.
			responseJson = new JSONObject(result);
			if ("privilege".equals(tabType)) {
				parsePrivilege();
			} else if ("eat".equals(tabType)) {
				parseGroupPromotions();
			} else if ("rob".equals(tabType)) {
				parseRegionProducts();
			}
		
			// The first reply builds the adapter on productList. Later replies only notify the
			// adapter and end the list view's load-more state.
			if (adapter == null) {
				adapter = new ProductListAdpater((ProductListActivity_) getActivity());
				adapter.setProducts(productList);
				listView.setAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged();
				listView.stopLoadMore();
			}
		} catch (JSONException e) {
		}
	}
	
	@Override
	public void onLoadMore() {
		LogUtils2.log(getClass().getSimpleName(), "===products.size(): " + productList.size() + "TotalPages: "+totalPages+ " PageIndex:"+pageIndex);
		// With pageIndex 1 and totalPages 3, pageIndex becomes 2 and the page URL is sent with
		// PageSize and PageIndex=2. Once pageIndex equals totalPages, loading stops and the footer
		// shows the end text.
		if (totalPages == pageIndex) {
			listView.stopLoadMore();
			listView.getmFooterView().setText("小七为你加载完毕");
		} else {
			pageIndex += 1;
			String url = getString(R.string.page_url) + "&PageSize="
					+ pageSize + "&PageIndex=" + pageIndex;
			requestGoods(url);
		}
	}
	
	/**
	 * 跳到购物车
	 */
	void goToCart() {
		// Opens the tab activity with the arg extra naming the cart tab, then finishes this
		// activity so it is not left behind the cart.
		ShopCityTabActivity_.createIntentBuilder(getActivity())
		.extra("arg", "购物车").start();
		getActivity().finish();
	}
	
	@Subscriber(tag = "changeCarCount")
	void changeCarCount(String count) {
		// Handles events tagged changeCarCount and shows the posted count as the badge text,
		// unchanged.
		cartButton.showTextBadge(count);
	}
}
