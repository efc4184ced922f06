/*
 * Runnable that reloads the cart on whatever thread or handler runs it.
 */
package com.jalsatix.fresh.fragment;

class ShoppingCartNewFragmentRefreshTask implements Runnable {
	final ShoppingCartNewFragment_ fragment;

	ShoppingCartNewFragmentRefreshTask(ShoppingCartNewFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.reloadCart();
	}
}
