/*
 * Click listener that asks the cart fragment to open its take-style picker.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ShoppingCartNaFragmentClickListener implements View.OnClickListener {
	final ShoppingCartNaFragment_ fragment;

	ShoppingCartNaFragmentClickListener(ShoppingCartNaFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.openTakeStyleSelect();
	}
}
