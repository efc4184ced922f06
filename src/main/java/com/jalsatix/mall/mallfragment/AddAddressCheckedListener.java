/*
 * Passes every check change of the compound button to the fragment's setDefault, so the toggle's
 * state becomes the address's default flag.
 */
package com.jalsatix.mall.mallfragment;

import android.widget.CompoundButton;

class AddAddressCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener{
	final AddAddressFragment_ fragment;

	AddAddressCheckedListener(AddAddressFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		fragment.setDefault(isChecked);
	}
}
