package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;

class ModifyPwdUserInfoClickListener implements ActionClickListener {

	/** The modify pwd fragment. */
	final ModifyPwdFragment modifyPwdFragment;

	/**
	 * Instantiates a new modify pwd user info click listener.
	 *
	 * @param modifyPwdFragment the modify pwd fragment
	 */
	ModifyPwdUserInfoClickListener(ModifyPwdFragment modifyPwdFragment) {
        this.modifyPwdFragment = modifyPwdFragment;
    }

	/**
	 * The host activity must be a UserInfoActivity_, or the cast throws on click. A detached
	 * fragment returns null, so calling k() then throws a NullPointerException.
	 */
	@Override
	public void onClick(View view) {
		((UserInfoActivity_) modifyPwdFragment.getActivity()).goBack();
	}
}
