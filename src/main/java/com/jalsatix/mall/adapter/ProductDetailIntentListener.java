/*
 * Opens ProductDetailActivity_ for a cart item. It puts the item's product id under "id" and
 * starts the activity for a result from ShopCityTabActivity_ with request code 200.
 */
package com.jalsatix.mall.adapter;

import android.content.Intent;
import android.view.View;

import com.jalsatix.mall.car.entity.CartItem;
import com.jalsatix.mall.mallactivity.ProductDetailActivity_;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;

class ProductDetailIntentListener implements View.OnClickListener {
	final CarShowAdpater adapter;
	
	private final CartItem item;

	ProductDetailIntentListener(CarShowAdpater adapter, CartItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, ProductDetailActivity_.class);
		// adapter.mBundle is shared by every click, so other keys in it stay in place and only
		// "id" is overwritten each time.
		adapter.mBundle.putString("id", String.valueOf(item.getProductId()));
		intent.putExtras(adapter.mBundle);
		((ShopCityTabActivity_) adapter.context).startActivityForResult(intent, 200);
	}
}
