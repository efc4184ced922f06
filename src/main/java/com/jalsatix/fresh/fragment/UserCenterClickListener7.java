/*
 * Click listener that asks the user-center fragment to open orders.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class UserCenterClickListener7 implements View.OnClickListener {
	final UserCenterFragment_ fragment;

	UserCenterClickListener7(UserCenterFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.openOrders();
	}
}
