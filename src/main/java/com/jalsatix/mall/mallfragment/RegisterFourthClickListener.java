package com.jalsatix.mall.mallfragment;

import android.view.View;

class RegisterFourthClickListener implements android.view.View.OnClickListener {

	/** The register fragment. */
	final RegisterMallFragment_ registerFragment;

	/**
	 * Instantiates a new register fourth click listener.
	 *
	 * @param registerFragment_ the register fragment_
	 */
	RegisterFourthClickListener(RegisterMallFragment_ registerFragment_) {
        this.registerFragment = registerFragment_;
    }

	/**
	 * Every click requests a verification code through the fragment, and the clicked view is
	 * ignored.
	 */
	@Override
	public void onClick(View view) {
		registerFragment.onGetCodeClick();
	}
}
