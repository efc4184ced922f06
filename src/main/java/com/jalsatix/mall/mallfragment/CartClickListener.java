package com.jalsatix.mall.mallfragment;

import android.view.View;

/**
 * The cart button of the base info page opens the cart.
 */
class CartClickListener implements View.OnClickListener {
	/**
	 * Only the generated BaseInfoFragment_ is accepted here.
	 */
	final BaseInfoFragment_ fragment;

	CartClickListener(BaseInfoFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.openCart();
	}
}
