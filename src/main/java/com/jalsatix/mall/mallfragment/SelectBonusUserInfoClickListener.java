package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;

class SelectBonusUserInfoClickListener implements ActionClickListener {

	/** The select bonus fragment. */
	final SelectBonusFragment selectBonusFragment;

	/**
	 * Instantiates a new select bonus user info click listener.
	 *
	 * @param selectBonusFragment the select bonus fragment
	 */
	SelectBonusUserInfoClickListener(SelectBonusFragment selectBonusFragment) {
        this.selectBonusFragment = selectBonusFragment;
    }

	/**
	 * The host activity must be a UserInfoActivity_, or the cast throws on click. A detached
	 * fragment returns null and calling k() throws.
	 */
	@Override
	public void onClick(View view) {
		((UserInfoActivity_) selectBonusFragment.getActivity()).goBack();
	}
}
