package com.jalsatix.mall.mallfragment;

import android.view.View;

class SelectGiftCardClickListener implements android.view.View.OnClickListener {

	/** The select gift card fragment. */
	final SelectGiftCardFragment_ selectGiftCardFragment;

	/**
	 * Instantiates a new select gift card click listener.
	 *
	 * @param selectGiftCardFragment_ the select gift card fragment_
	 */
	SelectGiftCardClickListener(SelectGiftCardFragment_ selectGiftCardFragment_) {
        selectGiftCardFragment = selectGiftCardFragment_;
    }

	/**
	 * Forwards the clicked view to the fragment's onClick, which has to tell this view apart from
	 * the others it handles.
	 */
	@Override
	public void onClick(View view) {
		selectGiftCardFragment.onClick(view);
	}
}
