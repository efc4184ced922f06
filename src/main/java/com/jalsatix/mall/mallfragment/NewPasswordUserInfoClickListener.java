package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;

class NewPasswordUserInfoClickListener implements ActionClickListener {

	/** The new password fragment. */
	final NewPasswordFragment newPasswordFragment;

	/**
	 * Instantiates a new new password user info click listener.
	 *
	 * @param newPasswordFragment the new password fragment
	 */
	NewPasswordUserInfoClickListener(NewPasswordFragment newPasswordFragment) {
        this.newPasswordFragment = newPasswordFragment;
    }

	/**
	 * The host activity must be a UserInfoActivity_, or the cast throws on click. A detached
	 * fragment returns null and calling k() throws.
	 */
	@Override
	public void onClick(View view) {
		((UserInfoActivity_) newPasswordFragment.getActivity()).goBack();
	}
}
