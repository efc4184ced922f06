/*
 * Adds a product from the product list to the cart. It logs the "add_car" Umeng event, asks the
 * adapter's activity to add the product id, and then passes the row's image view to the activity's
 * display method.
 */
package com.jalsatix.mall.adapter;

import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.jalsatix.mall.entity.MyProduct;

class ProductAddToCartListener implements View.OnClickListener {
	final ProductListAdpater adapter;
	
	private final MyProduct product;
	private final CartViewHolder holder;

	ProductAddToCartListener(ProductListAdpater adapter, MyProduct product, CartViewHolder holder) {
		this.adapter = adapter;
		this.product = product;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(adapter.mActivity, "add_car");
		adapter.mActivity.addProductToCart(String.valueOf(product.getPro_id()));
		// This runs after addProductToCart, using the holder captured when the listener was
		// created.
		adapter.mActivity.display(holder.imageView);
	}
}
