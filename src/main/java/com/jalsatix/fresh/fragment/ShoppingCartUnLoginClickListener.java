/*
 * Click listener that asks the not-logged-in cart fragment to open login.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ShoppingCartUnLoginClickListener implements View.OnClickListener {
	final ShoppingCartUnLoginFragment_ fragment;

	ShoppingCartUnLoginClickListener(ShoppingCartUnLoginFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.openLogin();
	}
}
