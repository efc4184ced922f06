package com.jalsatix.mall.mallfragment;

import android.view.View;

class AddAddressClickListener implements android.view.View.OnClickListener {

	/** The add address fragment. */
	final AddAddressFragment_ addAddressFragment;

	/**
	 * Instantiates a new adds the address click listener.
	 *
	 * @param addAddressFragment_ the add address fragment_
	 */
	AddAddressClickListener(AddAddressFragment_ addAddressFragment_) {
        this.addAddressFragment = addAddressFragment_;
    }

	/**
	 * Every click submits the address through the fragment, and the clicked view is ignored.
	 */
	@Override
	public void onClick(View view) {
		addAddressFragment.submitAddress();
	}
}
