package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;

class SelectGiftCardUserInfoClickListener implements ActionClickListener {

	/** The select gift card fragment. */
	final SelectGiftCardFragment selectGiftCardFragment;

	/**
	 * Instantiates a new select gift card user info click listener.
	 *
	 * @param selectGiftCardFragment the select gift card fragment
	 */
	SelectGiftCardUserInfoClickListener(SelectGiftCardFragment selectGiftCardFragment) {
        this.selectGiftCardFragment = selectGiftCardFragment;
    }

	/**
	 * The host activity must be a UserInfoActivity_, or the cast throws on click. A detached
	 * fragment returns null and calling k() throws.
	 */
	@Override
	public void onClick(View view) {
		((UserInfoActivity_) selectGiftCardFragment.getActivity()).goBack();
	}
}
