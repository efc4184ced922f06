/*
 * Raises a cart item's quantity by one through ShopCityTabActivity_, with no upper limit.
 */
package com.jalsatix.mall.adapter;

import android.view.View;

import com.jalsatix.mall.car.entity.CartItem;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;

class IncreaseQuantityListener implements View.OnClickListener {
	final CarShowAdpater adapter;
	
	private final CartItem item;

	IncreaseQuantityListener(CarShowAdpater adapter, CartItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// Example: quantity 5 is sent as the string "6".
		int quantity = item.getQuantity() + 1;
		((ShopCityTabActivity_) adapter.context).updateCartItemQuantity(item, String.valueOf(quantity));
	}
}
