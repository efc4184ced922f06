/*
 * Click listener that calls the new-cart fragment's time handler.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ShoppingCartNewFragmentClickListener4 implements View.OnClickListener {
	final ShoppingCartNewFragment_ fragment;

	ShoppingCartNewFragmentClickListener4(ShoppingCartNewFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.time();
	}
}
