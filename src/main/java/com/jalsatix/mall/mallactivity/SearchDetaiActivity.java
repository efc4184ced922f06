/*
 * Search results screen holding one fragment tagged "search", built with the keyword from the
 * intent. It forwards images to that fragment while it is current. It also adds products to the
 * cart with the same URL format and "addCountCar" tag as ProductListActivity, storing the returned
 * count and posting it as "changeCarCount".
 */
package com.jalsatix.mall.mallactivity;

import android.widget.ImageView;

import com.brisarel.base.BaseSherlockFragmentActivity;
import com.brisarel.fragment.FragmentManagerHelper;
import com.brisarel.util.CommonUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.mall.callback.ImageReadyListener;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallfragment.SearchDetailFragment_;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.webapp.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SearchDetaiActivity extends BaseSherlockFragmentActivity
		implements ImageReadyListener {

	String keyword;

	@Override
	public void showImage(ImageView imageView) {

		if ("search".equals(getCurrentTag())) {
			((ImageReadyListener) findFragmentByTag("search"))
					.showImage(imageView);
		}
	}

	HttpHelper httpService;

	void showSearchFragment() {

		// Clears the shared AppConfig.searchKeyword before showing the results.
		AppConfig.searchKeyword = "";
		
		getNaviBar().setColor_text_center(18);
		
		// keyword is null when the intent had no "keyword" extra.
		showFragmentDefault("search", SearchDetailFragment_.builder().setKeyword(keyword)
				.build());
	}

	@Override
	protected void setupFragmentManager(FragmentManagerHelper fragmentHelper) {
		// Registered with null arguments; the keyword reaches the fragment through the builder in
		// showSearchFragment instead.
		fragmentHelper.addFragmentWithArgs("search", SearchDetailFragment_.class, null);
	}

	private void postAddCart(String getUrl) {
		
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

		String url = getString(R.string.ADD_CAR_URL) + productid
				+ getString(R.string.all_foot_url);

		postAddCart(url);
	}
	
	@Subscriber(tag = "addCountCar")
	void getData(String result) {

		try {

			JSONObject cart = new JSONObject(result);

			// On failure a toast is shown; success updates the count without one.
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
		return "SearchDetaiActivity";
	}

}
