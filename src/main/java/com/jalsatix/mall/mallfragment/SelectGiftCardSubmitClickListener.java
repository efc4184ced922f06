package com.jalsatix.mall.mallfragment;

import android.view.View;

class SelectGiftCardSubmitClickListener implements android.view.View.OnClickListener {

	/** The select gift card fragment. */
	final SelectGiftCardFragment_ selectGiftCardFragment;

	/**
	 * Instantiates a new select gift card submit click listener.
	 *
	 * @param selectGiftCardFragment_ the select gift card fragment_
	 */
	SelectGiftCardSubmitClickListener(SelectGiftCardFragment_ selectGiftCardFragment_) {
        selectGiftCardFragment = selectGiftCardFragment_;
    }

	/**
	 * Every click submits the chosen gift cards through the fragment, and the clicked view is
	 * ignored.
	 */
	@Override
	public void onClick(View view) {
		selectGiftCardFragment.submitGifts();
	}
}
