package com.jalsatix.mall.mallfragment;

import android.view.View;

class SelectBonusClickListener implements android.view.View.OnClickListener {

	/** The select bonus fragment. */
	final SelectBonusFragment_ selectBonusFragment;

	/**
	 * Instantiates a new select bonus click listener.
	 *
	 * @param selectBonusFragment_ the select bonus fragment_
	 */
	SelectBonusClickListener(SelectBonusFragment_ selectBonusFragment_) {
        selectBonusFragment = selectBonusFragment_;
    }

	/**
	 * Every click confirms the bonus selection through the fragment, and the clicked view is
	 * ignored.
	 */
	@Override
	public void onClick(View view) {
		selectBonusFragment.onConfirmClick();
	}
}
