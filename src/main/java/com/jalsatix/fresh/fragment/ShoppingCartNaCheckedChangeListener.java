/*
 * Passes a compound button's new checked state straight to the cart fragment's onCheckCartAll.
 */
package com.jalsatix.fresh.fragment;

import android.widget.CompoundButton;

class ShoppingCartNaCheckedChangeListener implements
		CompoundButton.OnCheckedChangeListener {
	final ShoppingCartNaFragment_ fragment;

	ShoppingCartNaCheckedChangeListener(ShoppingCartNaFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
		fragment.onCheckCartAll(isChecked);
	}
}
