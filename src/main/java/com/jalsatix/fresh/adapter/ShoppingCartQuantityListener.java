/*
 * Turns a cart row's remove, add and update callbacks into quantity changes: each computes a new
 * quantity for the position captured at creation and sends it through onRangeChanged to the
 * ShoppingCartActivity_ held as the adapter's mContext.
 */
package com.jalsatix.fresh.adapter;

import com.jalsatix.fresh.activity.ShoppingCartActivity_;
import com.jalsatix.fresh.callback.ValueCallback;
import com.jalsatix.fresh.db.entity.ShoppingCartProductsPo;

class ShoppingCartQuantityListener implements ValueCallback {
	final ShoppingCartAdapter adapter;
	private final int position;
	ShoppingCartProductsPo product;

	/**
	 * The item is fetched from the adapter once here, not again on each callback.
	 */
	ShoppingCartQuantityListener(ShoppingCartAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
		this.product = adapter.getItem(position);
	}
	
	@Override
	public void onRemoved(Object object) {
		decreaseQuantity((ShoppingCartProductsPo) object);	
	}
	
	@Override
	public void onAdded(Object object) {
		increaseQuantity((ShoppingCartProductsPo) object);
		
	}
	
	@Override
	public void onUpdated(Object object) {
		resetQuantity((ShoppingCartProductsPo) object);
		
	}

	// The quantity is taken from the item captured when the listener was created.
	public void decreaseQuantity(ShoppingCartProductsPo product) {
		((ShoppingCartActivity_)adapter.mContext).onRangeChanged(position, this.product.getProductQuantity() - 1);
	}
	
	/**
	 * With a captured quantity of 3, this sends 4; decreaseQuantity would send 2 and resetQuantity
	 * always sends 0.
	 */
	public void increaseQuantity(ShoppingCartProductsPo product) {
		((ShoppingCartActivity_)adapter.mContext).onRangeChanged(position, this.product.getProductQuantity() + 1);
	}
	
	public void resetQuantity(ShoppingCartProductsPo product) {
		((ShoppingCartActivity_)adapter.mContext).onRangeChanged(position, 0);
	}

}
