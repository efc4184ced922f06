/*
 * Click handler that forwards the click, along with the clicked view, to the
 * UserCommentFragment_'s onBackClick.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class UserCommentClickListener implements android.view.View.OnClickListener{	
	final UserCommentFragment_ fragment;

	UserCommentClickListener(UserCommentFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.onBackClick(v);
	}
}
