package com.jalsatix.mall.mallfragment;

import android.view.View;

class LoginMallThirdClickListener implements android.view.View.OnClickListener {

	/** The login fragment. */
	final LoginMallFragment_ loginFragment;

	/**
	 * Instantiates a new login mall third click listener.
	 *
	 * @param loginMallFragment_ the login mall fragment_
	 */
	LoginMallThirdClickListener(LoginMallFragment_ loginMallFragment_) {
        loginFragment = loginMallFragment_;
    }

	/**
	 * Forwards every click to the fragment's own onClick, which tells the buttons apart by the
	 * view passed in.
	 */
	@Override
	public void onClick(View view) {
		loginFragment.onClick(view);
	}
}
