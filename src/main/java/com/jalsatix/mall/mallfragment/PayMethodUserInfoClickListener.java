package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;

class PayMethodUserInfoClickListener implements ActionClickListener {

	/** The pay method fragment. */
	final PayMethodFragment payMethodFragment;

	/**
	 * Instantiates a new pay method user info click listener.
	 *
	 * @param payMethodFragment the pay method fragment
	 */
	PayMethodUserInfoClickListener(PayMethodFragment payMethodFragment) {
        this.payMethodFragment = payMethodFragment;
    }

	/**
	 * The host activity must be a UserInfoActivity_, or the cast throws on click. A detached
	 * fragment returns null and calling k() throws.
	 */
	@Override
	public void onClick(View view) {
		((UserInfoActivity_) payMethodFragment.getActivity()).goBack();
	}
}
