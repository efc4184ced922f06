/*
 * Confirm click that asks the new-cart fragment to open its address list.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ShoppingCartNewClickListener implements com.brisarel.views.ConfirmClickListener {
	final ShoppingCartNewFragment fragment;

	ShoppingCartNewClickListener(ShoppingCartNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.openAddressList();
	}
}
