/*
 * Routes quantity callbacks for one product row to the cart fragment: added raises the quantity by
 * one, removed lowers it or asks to delete, updated drops the row.
 */
package com.jalsatix.fresh.fragment;

import com.jalsatix.fresh.db.entity.ShoppingCartProductNewPo;
import com.jalsatix.fresh.view.ShoppingCartProductNewView;

class ShoppingCartNewProductListener implements com.jalsatix.fresh.callback.ValueCallback {
	final ShoppingCartNewFragment fragment;

	private final ShoppingCartProductNewView view;

	ShoppingCartNewProductListener(ShoppingCartNewFragment fragment,
			ShoppingCartProductNewView view) {
		this.fragment = fragment;
		this.view = view;
	}

	/**
	 * Each callback casts its argument to ShoppingCartProductNewPo, so any other type throws
	 * ClassCastException.
	 */
	@Override
	public void onAdded(Object arg0) {
		increaseQuantity((ShoppingCartProductNewPo) arg0);
	}

	@Override
	public void onRemoved(Object arg0) {
		decreaseQuantity((ShoppingCartProductNewPo) arg0);
	}

	@Override
	public void onUpdated(Object arg0) {
		removeProduct((ShoppingCartProductNewPo) arg0);
	}

	public void decreaseQuantity(ShoppingCartProductNewPo product) {
		// Example: quantity 1 gives 0, so deletion is confirmed rather than storing 0. Quantity 3
		// stores 2.
		if (product.getQuantity() - 1 <= 0) {
			fragment.confirmDeleteProduct(view, product);
		} else {
			fragment.updateQuantity(product, product.getQuantity() - 1);
		}
	}

	public void removeProduct(ShoppingCartProductNewPo product) {
		// The view leaves productContainer first, then quantity 0 is stored.
		fragment.productContainer.removeView(view);
		fragment.updateQuantity(product, 0);
	}

	public void increaseQuantity(ShoppingCartProductNewPo product) {
		fragment.updateQuantity(product, product.getQuantity() + 1);
	}
}
