/*
 * Click handler that calls openShoppingCart on its UserCommentFragment_ whenever the bound view is
 * clicked.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class UserCommentRefreshListener implements android.view.View.OnClickListener{	
	final UserCommentFragment_ fragment;

	UserCommentRefreshListener(UserCommentFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.openShoppingCart();
	}
}
