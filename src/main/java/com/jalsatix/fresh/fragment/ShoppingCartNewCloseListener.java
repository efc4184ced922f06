/*
 * Action click that leaves the cart screen through goBack on ShoppingCartActivity_. Any other host
 * activity makes the cast throw.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.jalsatix.fresh.activity.ShoppingCartActivity_;

class ShoppingCartNewCloseListener implements com.brisarel.views.ActionClickListener {
	final ShoppingCartNewFragment fragment;

	ShoppingCartNewCloseListener(ShoppingCartNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		((ShoppingCartActivity_) fragment.getActivity()).goBack();
	}
}
