/*
 * Click listener that asks the cart fragment to open its pay-type picker.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ShoppingCartNaFragmentClickListener4 implements View.OnClickListener {
	final ShoppingCartNaFragment_ fragment;

	ShoppingCartNaFragmentClickListener4(ShoppingCartNaFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.openPayTypeSelect();
	}
}
