/*
 * Click handler that calls startShoppingCart on its UserOrdersFragment_ whenever the bound view is
 * clicked.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class UserOrdersRefreshListener implements android.view.View.OnClickListener{	
	final UserOrdersFragment_ fragment;

	UserOrdersRefreshListener(UserOrdersFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startShoppingCart();
	}
}
