/*
 * Click listener that calls the new-cart fragment's addressLayout handler.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ShoppingCartNewFragmentClickListener implements View.OnClickListener {
	final ShoppingCartNewFragment_ fragment;

	ShoppingCartNewFragmentClickListener(ShoppingCartNewFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.addressLayout();
	}
}
