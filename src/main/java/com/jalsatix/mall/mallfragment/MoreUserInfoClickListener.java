package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;

class MoreUserInfoClickListener implements ActionClickListener {

	/** The more fragment. */
	final MoreFragment moreFragment;

	/**
	 * Instantiates a new more user info click listener.
	 *
	 * @param moreFragment the more fragment
	 */
	MoreUserInfoClickListener(MoreFragment moreFragment) {
        this.moreFragment = moreFragment;
    }
	
	/**
	 * The host activity must be a UserInfoActivity_, or the cast throws. A detached fragment leads
	 * to a NullPointerException.
	 */
	@Override
	public void onClick(View view) {
		((UserInfoActivity_) moreFragment.getActivity()).goBack();
	}
}
