package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;

/**
 * Back on the base info page closes the product detail activity.
 */
class NaviLeftClickListener implements ActionClickListener {
	final BaseInfoFragment fragment;

	NaviLeftClickListener(BaseInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// Finishes the whole activity, not just this fragment.
		fragment.getActivity().finish();
	}
}
