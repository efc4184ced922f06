/*
 * Action click that calls goBack on the host ShoppingCartActivity_, leaving the not-logged-in cart
 * screen. Any other host activity fails the cast.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.jalsatix.fresh.activity.ShoppingCartActivity_;

class ShoppingCartUnLoginLoginListener implements com.brisarel.views.ActionClickListener {
	final ShoppingCartUnLoginFragment fragment;

	ShoppingCartUnLoginLoginListener(ShoppingCartUnLoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		((ShoppingCartActivity_) fragment.getActivity()).goBack();
	}
}
