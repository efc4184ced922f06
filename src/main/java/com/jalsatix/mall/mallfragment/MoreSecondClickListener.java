package com.jalsatix.mall.mallfragment;

import android.view.View;

class MoreSecondClickListener implements android.view.View.OnClickListener {

	/** The more fragment. */
	final MoreFragment_ moreFragment;

	/**
	 * Instantiates a new more second click listener.
	 *
	 * @param more_ the more_
	 */
	MoreSecondClickListener(MoreFragment_ more_) {
        moreFragment = more_;
    }

	/**
	 * Delegates to the fragment's onClick, which tells the buttons apart by the view passed in.
	 */
	@Override
	public void onClick(View view) {
		moreFragment.onClick(view);
	}
}
