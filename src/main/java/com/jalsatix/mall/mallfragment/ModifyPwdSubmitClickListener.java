package com.jalsatix.mall.mallfragment;

import android.view.View;

class ModifyPwdSubmitClickListener implements android.view.View.OnClickListener {

	/** The modify pwd fragment. */
	final ModifyPwdFragment_ modifyPwdFragment;

	/**
	 * Instantiates a new modify pwd submit click listener.
	 *
	 * @param modifyPwdFragment_ the modify pwd fragment_
	 */
	ModifyPwdSubmitClickListener(ModifyPwdFragment_ modifyPwdFragment_) {
		modifyPwdFragment = modifyPwdFragment_;
	}

	/**
	 * Calls validateAndSubmit without the clicked view, so any view wired to this listener
	 * triggers the same submission.
	 */
	@Override
	public void onClick(View view) {
		modifyPwdFragment.validateAndSubmit();
	}
}
