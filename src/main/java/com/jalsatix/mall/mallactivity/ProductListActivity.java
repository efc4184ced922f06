/*
 * Hosts product list fragments and picks the first one from fragmentName: "IndexFragment",
 * "MyClassifyFragment", "settle_order" or "Enterprise", each given the intent extras as arguments.
 * display forwards image views to whichever of the first two fragments is current. Adding to cart
 * builds a URL from ADD_CAR_URL, the product id and all_foot_url and sends it under tag
 * "addCountCar". The matching subscriber stores the returned count and posts it as
 * "changeCarCount".
 */
package com.jalsatix.mall.mallactivity;

import android.os.Bundle;
import android.widget.ImageView;

import com.brisarel.base.BaseSherlockFragmentActivity;
import com.brisarel.fragment.FragmentManagerHelper;
import com.brisarel.util.CommonUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.mall.callback.ImageDisplayListener;
import com.jalsatix.mall.callback.ImageLoadListener;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallfragment.ClassfyDetailFragment_;
import com.jalsatix.mall.mallfragment.EnterpriseFragment_;
import com.jalsatix.mall.mallfragment.GoodsDetailFragment_;
import com.jalsatix.mall.mallfragment.SettlementOrderFragment_;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.webapp.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 
 * 商品列表,分类商品列表
 */
public class ProductListActivity extends BaseSherlockFragmentActivity
		implements ImageLoadListener {

	String fragmentName;
	private String indexFragmentTag = "IndexFragment";
	private String classifyFragmentTag = "MyClassifyFragment";

	HttpHelper httpService;

	void showInitialFragment() {

		Bundle barg = this.getIntent().getExtras();

		// Any other name, including null, shows no fragment.
		if (indexFragmentTag.equals(fragmentName)) {

			showFragment(indexFragmentTag, barg, true);

		} else if (classifyFragmentTag.equals(fragmentName)) {

			showFragment(classifyFragmentTag, barg, true);
			
		} else if ("settle_order".equals(fragmentName)) {
			
			showFragment("settle_order", barg, true);
			
		} else if ("Enterprise".equals(fragmentName)) {
			
			showFragment("Enterprise", barg, true);
		}
	}

	@Override
	public void display(ImageView imageView) {

		// The casts require the classify fragment to implement ImageLoadListener and the index
		// fragment ImageDisplayListener; with any other current tag the view is ignored.
		if (classifyFragmentTag.equals(getCurrentTag())) {
			((ImageLoadListener) findFragmentByTag(classifyFragmentTag))
					.display(imageView);
		} else if (indexFragmentTag.equals(getCurrentTag())) {

			((ImageDisplayListener) findFragmentByTag(indexFragmentTag))
					.setImage(imageView);
		}
	}

	@Override
	protected void setupFragmentManager(FragmentManagerHelper fragmentHelper) {
		fragmentHelper.setEnterAnim(R.anim.slide_right_in);
		fragmentHelper.setExitAnim(R.anim.slide_left_out);
		fragmentHelper.setPopEnterAnim(R.anim.slide_left_in);
		fragmentHelper.setPopExitAnim(R.anim.slide_right_out);
		// "IndexFragment" maps to GoodsDetailFragment_ and "MyClassifyFragment" to
		// ClassfyDetailFragment_.
		fragmentHelper.addFragment(indexFragmentTag, GoodsDetailFragment_.class);
		fragmentHelper.addFragment(classifyFragmentTag, ClassfyDetailFragment_.class);
		fragmentHelper.addFragment("settle_order", SettlementOrderFragment_.class);
		fragmentHelper.addFragment("Enterprise", EnterpriseFragment_.class);
	}

	private void postAddCart(String getUrl) {

		// Sent with the show-progress flag off.
		httpService.getWithToken("addCountCar", getUrl, this, false,
				getString(R.string.xlistview_header_hint_loading));	
	}

	/**
	 * 添加商品到购物车
	 * 
	 * @param productid
	 *            商品id
	 */
	public void addProductToCart(String productid) {

		// E.g. product id 42 gives ADD_CAR_URL + "42" + all_foot_url.
		String url = getString(R.string.ADD_CAR_URL) + productid
				+ getString(R.string.all_foot_url);

		postAddCart(url);
	}
	
	@Subscriber(tag = "addCountCar")
	void getData(String result) {

		try {

			JSONObject cart = new JSONObject(result);

			// In this method success shows no toast; only failure does.
			if (cart.getBoolean("IsSuccess")) {

				CommonUtils.putStringPref(this, AppConfig.carInNumKey,
						cart.getString("QuantityCount"));
			
				EventBus.getDefault().post(cart.getString("QuantityCount"), "changeCarCount");
			} else {

				ToastUtil
						.makeToast(this, "操作失败", 500, "#FD4A2E").show();
			}

		} catch (JSONException e) {

			e.printStackTrace();
		}
	}	

	@Override
	protected int getContainerId() {
		return R.id.fl;
	}

	@Override
	protected String getActivityKey() {
		return "ProductListActivity";
	}

}
