package com.jalsatix.mall.mallfragment;

import android.view.View;

class NewPasswordClickListener implements android.view.View.OnClickListener {

	/** The new password fragment. */
	final NewPasswordFragment_ newPasswordFragment;

	/**
	 * Instantiates a new new password click listener.
	 *
	 * @param newPasswordFragment_ the new password fragment_
	 */
	NewPasswordClickListener(NewPasswordFragment_ newPasswordFragment_) {
        newPasswordFragment = newPasswordFragment_;
    }

	/**
	 * Passes the clicked view on to onCommitClick, so the fragment can see which view fired the
	 * commit.
	 */
	@Override
	public void onClick(View view) {
		newPasswordFragment.onCommitClick(view);
	}
}
