/*
 * Click listener that asks the submit fragment to open the order detail.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ShoppingCartSubmitClickListener2 implements View.OnClickListener {
	final ShoppingCartSubmitFragment_ fragment;

	ShoppingCartSubmitClickListener2(ShoppingCartSubmitFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.openOrderDetail();
	}
}
