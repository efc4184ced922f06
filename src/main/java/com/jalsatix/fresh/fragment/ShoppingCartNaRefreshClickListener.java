/*
 * Confirm click that calls the cart fragment's openAddressSelect, the same action
 * ShoppingCartNaFragmentClickListener5 performs.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ShoppingCartNaRefreshClickListener implements com.brisarel.views.ConfirmClickListener {
	final ShoppingCartNaFragment fragment;

	ShoppingCartNaRefreshClickListener(ShoppingCartNaFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.openAddressSelect();
	}
}
