package com.jalsatix.mall.mallfragment;

import android.view.View;

class RegisterThirdClickListener implements android.view.View.OnClickListener {

	/** The register fragment. */
	final RegisterMallFragment_ registerFragment;

	/**
	 * Instantiates a new register third click listener.
	 *
	 * @param registerFragment_ the register fragment_
	 */
	RegisterThirdClickListener(RegisterMallFragment_ registerFragment_) {
        this.registerFragment = registerFragment_;
    }

	/**
	 * Every click moves to the user info step through the fragment, and the clicked view is
	 * ignored.
	 */
	@Override
	public void onClick(View view) {
		registerFragment.goToUserInfo();
	}
}
