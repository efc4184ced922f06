/*
 * Action click handler that calls goBack on the host activity, cast to UserInfoActivity, so the
 * fragment must be attached to one.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.mall.mallactivity.UserInfoActivity;

class WebPayBackListener implements ActionClickListener {
	final WebPayFragment fragment;

	WebPayBackListener(WebPayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		((UserInfoActivity) fragment.getActivity()).goBack();
	}
}
