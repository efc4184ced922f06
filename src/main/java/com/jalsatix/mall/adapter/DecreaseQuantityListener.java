/*
 * Lowers a cart item's quantity by one through ShopCityTabActivity_. If the new quantity would be
 * zero or less, the item is deleted.
 */
package com.jalsatix.mall.adapter;

import android.view.View;

import com.jalsatix.mall.car.entity.CartItem;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;

class DecreaseQuantityListener implements View.OnClickListener {
	final CarShowAdpater adapter;
	
	private final CartItem item;

	DecreaseQuantityListener(CarShowAdpater adapter, CartItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		int quantity = item.getQuantity() - 1;
		// Example: quantity 1 becomes 0 and the item is deleted; quantity 4 is updated to the
		// string "3".
		if (quantity <= 0) {
			((ShopCityTabActivity_) adapter.context).deleteCartItem(item);
		} else {
			((ShopCityTabActivity_) adapter.context).updateCartItemQuantity(item, String.valueOf(quantity));
		}
	}
}
