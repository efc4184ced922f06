/*
 * Product detail screen hosting three fragments ("baseinfo", "detailinfo", "usercom") in container
 * fl. It sends detail and add-to-cart requests through httpService under string tags, and receives
 * string results through EventBus subscribers with the same tags. The detail JSON is kept in
 * productJson and bound into the "baseinfo" fragment, while a cart result updates the stored cart
 * count and posts it as "changeCarCount". updatePrice combines the quantity view with the shared
 * AppState.currentPrice.
 */
package com.jalsatix.mall.mallactivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragmentActivity;
import com.brisarel.fragment.FragmentManagerHelper;
import com.brisarel.util.CommonUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.AppState;
import com.jalsatix.mall.entity.MyProduct;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallfragment.BaseInfoNewFragment;
import com.jalsatix.mall.mallfragment.BaseInfoNewFragment_;
import com.jalsatix.mall.mallfragment.DetailInfoFragment_;
import com.jalsatix.mall.mallfragment.UserCommentFragment_;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.webapp.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 商品详情
 * 
 */
public class ProductDetailActivity extends BaseSherlockFragmentActivity {

	public String productId;

	public JSONObject productJson;

	HttpHelper httpService;

	/**
	 * Product of the older base info page (BaseInfoFragment), which fills it and binds the
	 * quantity bar below.
	 */
	public MyProduct productInfo = new MyProduct();

	public Button addToCartButton, reduceButton, increaseButton;

	public TextView quantityView, totalCountView;

	/**
	 * Without stock nothing can be added or counted up.
	 */
	public void updateStockState(boolean hasStock) {
		addToCartButton.setEnabled(hasStock);
		increaseButton.setEnabled(hasStock);
	}

	/**
	 * Total = quantity times the price shown (AppState.currentPrice).
	 */
	public void updatePrice() {
		// Throws NumberFormatException if the quantity text is not an integer; e.g. quantity "3"
		// and currentPrice "12.5" give a total of "37.5".
		int quantity = Integer.parseInt(quantityView.getText().toString());
		totalCountView.setText(String.valueOf(quantity * Double.parseDouble(AppState.currentPrice)));
	}

	@Override
	protected int getThemeRes() {
		return R.style.Theme_Sherlock_NoActionBar;
	}

	@Override
	protected void setupFragmentManager(FragmentManagerHelper fragmentHelper) {
		fragmentHelper.addFragment("baseinfo", BaseInfoNewFragment_.class);
		fragmentHelper.addFragment("detailinfo", DetailInfoFragment_.class);
		fragmentHelper.addFragment("usercom", UserCommentFragment_.class);
		fragmentHelper.setEnterAnim(R.anim.slide_right_in);
		fragmentHelper.setEnterAnim(R.anim.slide_left_in);
		fragmentHelper.setExitAnim(R.anim.slide_left_out);
		fragmentHelper.setPopExitAnim(R.anim.slide_right_out);
	}

	public void addToCart(String productId, boolean showProgress) {
		
		httpService.getWithToken("addActionCustom", productId, this,
				showProgress, "载入购物车..");
	}

	public void loadProductDetail(String linkUrl) {
		
		SharedPreferences sitePrefs = getSharedPreferences("site", Context.MODE_PRIVATE);

		String site = sitePrefs.getString("site", "上海");
		
		// The stored site is kept only when "上海" starts with it, so a stored "上海" passes, while
		// any other value such as "北京" becomes "江浙站"; with nothing stored the default "上海" is
		// used.
		if (!"上海".startsWith(site)) {
			
			site = "江浙站";
		}
		
		// The request is url_append + linkUrl + "&site=" + site, shown with the loading hint text
		// as its progress message.
		httpService.getWithToken("getProductDetailInfo", getString(R.string.url_append) + linkUrl + "&site=" +  site, this, true,
				getString(R.string.xlistview_header_hint_loading));		
	}

	@Override
	protected int getContainerId() {
		return R.id.fl;
	}

	@Override
	protected String getActivityKey() {
		return "ProductDetailActivity";
	}

	public void showBaseInfo() {
		
		hideFragment("baseinfo", true);
	}
	
	public String getProductId() {
		return productId;
	}
	
	@Override
	public void onBackPressed() {
		
		// super.onBackPressed is not called, so back is handled entirely by resetFragments.
		resetFragments();
	}	

	@Override
	protected void onDestroy() {
	
		// Drops the parsed JSON and the image loader's memory cache before the base class
		// teardown.
		productJson = null;
		
		ImageLoader.getInstance().clearMemoryCache();
		
		System.gc();

		super.onDestroy();

	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// findFragmentByTag can return null, so the banner's auto play is only stopped when the
		// fragment exists.
		BaseInfoNewFragment baseInfo = (BaseInfoNewFragment)findFragmentByTag("baseinfo");
		if (baseInfo != null) {
			baseInfo.banner.stopAutoPlay();
		}		
	}
	
	@Subscriber(tag = "addActionCustom")
	void getData(String result) {
		
		try {
			
			JSONObject json = new JSONObject(result);
			if (json.getBoolean("IsSuccess")) {
				// If QuantityCount is missing, the getString in the post below throws
				// JSONException, which the catch prints, so neither the event nor the toast
				// follows.
				if (json.has("QuantityCount")) {
					CommonUtils.putStringPref(this, AppConfig.carInNumKey,
							json.getString("QuantityCount"));
				}
				EventBus.getDefault().post(json.getString("QuantityCount"), "changeCarCount");
				ToastUtil.makeToast(this, "添加购物车成功", 500, "#ff99cc00").show();
			} else {
				ToastUtil
						.makeToast(this, "操作失败", 500, "#FD4A2E").show();
			}
			
		} catch (JSONException e) {
			
			e.printStackTrace();
		}		
	}


	@Subscriber(tag = "getProductDetailInfo")
	void getProductDetailInfo(String result) {

		try {
			
			// Assigned only after parsing succeeds, so malformed JSON leaves the previous
			// productJson in place.
			productJson = new JSONObject(result);
			BaseInfoNewFragment tag =  (BaseInfoNewFragment) this.findFragmentByTag("baseinfo");
			if (tag != null) {
				
				((BaseInfoNewFragment)this.findFragmentByTag("baseinfo")).bindProduct(productJson);
			}
				
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}	

}
