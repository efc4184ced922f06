/*
 * Starts UserInfoActivity_ from the fragment itself for a result, so the fragment's
 * onActivityResult receives the answer with request code 32.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.jalsatix.fresh.activity.UserInfoActivity_;

class ShoppingCartNewAddressListener implements com.brisarel.views.ConfirmClickListener {
	final ShoppingCartNewFragment fragment;

	ShoppingCartNewAddressListener(ShoppingCartNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		UserInfoActivity_.intentBuilder(fragment).startForResult(32);
	}
}
