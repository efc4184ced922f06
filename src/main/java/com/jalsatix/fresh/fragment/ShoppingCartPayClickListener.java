/*
 * Click listener that asks the payment fragment to close its activity.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ShoppingCartPayClickListener implements View.OnClickListener {
	final ShoppingCartPayFragment_ fragment;

	ShoppingCartPayClickListener(ShoppingCartPayFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.closeActivity();
	}
}
