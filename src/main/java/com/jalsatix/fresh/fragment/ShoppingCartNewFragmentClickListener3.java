/*
 * Click listener that asks the new-cart fragment to submit the order.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ShoppingCartNewFragmentClickListener3 implements View.OnClickListener {
	final ShoppingCartNewFragment_ fragment;

	ShoppingCartNewFragmentClickListener3(ShoppingCartNewFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.submit();
	}
}
