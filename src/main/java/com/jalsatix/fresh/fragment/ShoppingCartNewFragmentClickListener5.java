/*
 * Click listener that calls the new-cart fragment's delivery handler.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ShoppingCartNewFragmentClickListener5 implements View.OnClickListener {
	final ShoppingCartNewFragment_ fragment;

	ShoppingCartNewFragmentClickListener5(ShoppingCartNewFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.delivery();
	}
}
