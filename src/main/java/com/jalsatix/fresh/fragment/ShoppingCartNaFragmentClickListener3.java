/*
 * Click listener that asks the cart fragment to open its time picker.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ShoppingCartNaFragmentClickListener3 implements View.OnClickListener {
	final ShoppingCartNaFragment_ fragment;

	ShoppingCartNaFragmentClickListener3(ShoppingCartNaFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.openTimeSelect();
	}
}
