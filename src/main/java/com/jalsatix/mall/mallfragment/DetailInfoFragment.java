package com.jalsatix.mall.mallfragment;

import android.view.View;
import android.webkit.WebView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.views.CustomNaviN;
import com.jalsatix.mall.mallactivity.ProductDetailActivity;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;

import org.json.JSONObject;

/**
 * 图文详情: the product description (HTML) of the product the detail activity has loaded.
 */
public class DetailInfoFragment extends BaseSherlockFragment {

	WebView webView;

	@Override
	protected void setupNavi(CustomNaviN customNaviN) {
	}

	@Override
	public boolean usesDialogLoading() {
		return false;
	}

	/**
	 * Shows nothing while the product detail has not arrived.
	 */
	void showDetail() {
		// The host must be a ProductDetailActivity; productJson is null until the product has
		// loaded.
		JSONObject productJson = ((ProductDetailActivity) getActivity()).productJson;
		if (productJson != null) {
			JSONObject product = productJson.optJSONObject("Product");
			if (product != null) {
				// The HTML loads with no base URL. A missing AppDes loads an empty page.
				webView.loadDataWithBaseURL(null, product.optString("AppDes"), "text/html", "utf-8", null);
			}
		}
	}

	/**
	 * Back goes to the product's base info page.
	 */
	void onLeftClick(View view) {
		((ProductDetailActivity) getActivity()).showBaseInfo();
	}

	void openCart() {
		// The "arg" extra 购物车 is what opens the cart.
		ShopCityTabActivity_.createIntentBuilder(getActivity()).extra("arg", "购物车").start();
	}
}
