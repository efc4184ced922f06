/*
 * Click listener that calls the cart fragment's SelectAll on every tap.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ShoppingCartNaFragmentClickListener2 implements View.OnClickListener {
	final ShoppingCartNaFragment_ fragment;

	ShoppingCartNaFragmentClickListener2(ShoppingCartNaFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.SelectAll();
	}
}
