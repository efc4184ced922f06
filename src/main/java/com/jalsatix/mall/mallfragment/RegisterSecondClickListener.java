package com.jalsatix.mall.mallfragment;

import android.view.View;

class RegisterSecondClickListener implements android.view.View.OnClickListener {

	/** The register fragment. */
	final RegisterMallFragment_ registerFragment;

	/**
	 * Instantiates a new register second click listener.
	 *
	 * @param registerFragment_ the register fragment_
	 */
	RegisterSecondClickListener(RegisterMallFragment_ registerFragment_) {
        this.registerFragment = registerFragment_;
    }

	/**
	 * Every click starts registration through the fragment, and the clicked view is ignored.
	 */
	@Override
	public void onClick(View view) {
		registerFragment.onRegisterClick();
	}
}
