package com.jalsatix.mall.mallfragment;

import android.view.View;

class SearchDetailFourthClickListener implements android.view.View.OnClickListener {

	/** The search detail fragment. */
	final SearchDetailFragment_ searchDetailFragment;

	/**
	 * Instantiates a new search detail fourth click listener.
	 *
	 * @param searchDetailFragment_ the search detail fragment_
	 */
	SearchDetailFourthClickListener(SearchDetailFragment_ searchDetailFragment_) {
        this.searchDetailFragment = searchDetailFragment_;
    }

	/**
	 * Every click opens the shopping cart through the fragment, and the clicked view is ignored.
	 */
	@Override
	public void onClick(View view) {
		searchDetailFragment.openShoppingCart();
	}
}
