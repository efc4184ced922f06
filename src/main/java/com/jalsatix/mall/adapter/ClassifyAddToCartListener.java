/*
 * Handles a tap that adds a product to the cart. It logs an "add_car" Umeng analytics event, then
 * hands the product id, as a string, to the host activity.
 */
package com.jalsatix.mall.adapter;

import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.jalsatix.mall.entity.Product;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;

class ClassifyAddToCartListener implements View.OnClickListener {
	final ClassifyProductListAdpater adapter;
	
	private final Product product;

	ClassifyAddToCartListener(ClassifyProductListAdpater adapter, Product product) {
		this.adapter = adapter;
		this.product = product;
	}

	@Override
	public void onClick(View v) {
		// adapter.mActivity must be a ShopCityTabActivity_, or the cast throws ClassCastException.
		MobclickAgent.onEvent(adapter.mActivity, "add_car");
		((ShopCityTabActivity_) adapter.mActivity).addCartItemOne(String.valueOf(product.getId()));
	}
}
