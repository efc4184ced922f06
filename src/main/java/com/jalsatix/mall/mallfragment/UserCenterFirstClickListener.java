/*
 * Click handler that calls openCouponPage on its UserCenterFragment_ whenever the bound view is
 * clicked.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class UserCenterFirstClickListener implements android.view.View.OnClickListener{	
	final UserCenterFragment_ fragment;

	UserCenterFirstClickListener(UserCenterFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.openCouponPage();
	}
}
