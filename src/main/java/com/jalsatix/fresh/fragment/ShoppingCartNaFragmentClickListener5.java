/*
 * Click listener that asks the cart fragment to open its address picker.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ShoppingCartNaFragmentClickListener5 implements View.OnClickListener {
	final ShoppingCartNaFragment_ fragment;

	ShoppingCartNaFragmentClickListener5(ShoppingCartNaFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.openAddressSelect();
	}
}
