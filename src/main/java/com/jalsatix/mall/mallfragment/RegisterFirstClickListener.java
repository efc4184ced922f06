package com.jalsatix.mall.mallfragment;

import android.view.View;

class RegisterFirstClickListener implements android.view.View.OnClickListener {

	/** The register fragment. */
	final RegisterMallFragment_ registerFragment;

	/**
	 * Instantiates a new register first click listener.
	 *
	 * @param registerMallFragment_ the register mall fragment_
	 */
	RegisterFirstClickListener(RegisterMallFragment_ registerMallFragment_) {
        registerFragment = registerMallFragment_;
    }

	/**
	 * Every click opens the agreement through the fragment, and the clicked view is ignored.
	 */
	@Override
	public void onClick(View view) {
		registerFragment.showAgreement();
	}
}
