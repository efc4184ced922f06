/*
 * Click listener that calls the new-cart fragment's addressEmptyLayout handler.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ShoppingCartNewFragmentClickListener2 implements View.OnClickListener {
	final ShoppingCartNewFragment_ fragment;

	ShoppingCartNewFragmentClickListener2(ShoppingCartNewFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.addressEmptyLayout();
	}
}
