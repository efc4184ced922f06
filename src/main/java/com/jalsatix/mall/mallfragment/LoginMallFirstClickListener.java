package com.jalsatix.mall.mallfragment;

import android.view.View;

class LoginMallFirstClickListener implements android.view.View.OnClickListener {

	/** The login fragment. */
	final LoginMallFragment_ loginFragment;

	/**
	 * Instantiates a new login mall first click listener.
	 *
	 * @param loginMallFragment_ the login mall fragment_
	 */
	LoginMallFirstClickListener(LoginMallFragment_ loginMallFragment_) {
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
