package com.jalsatix.mall.mallfragment;

import android.view.View;

class SearchDetailSecondClickListener implements android.view.View.OnClickListener {

	/** The search detail fragment. */
	final SearchDetailFragment_ searchDetailFragment;

	/**
	 * Instantiates a new search detail second click listener.
	 *
	 * @param searchDetailFragment_ the search detail fragment_
	 */
	SearchDetailSecondClickListener(SearchDetailFragment_ searchDetailFragment_) {
        this.searchDetailFragment = searchDetailFragment_;
    }

	/**
	 * Shares onSortClick with the first and third listeners. The view passed in is the only thing
	 * that tells the sort options apart.
	 */
	@Override
	public void onClick(View view) {
		searchDetailFragment.onSortClick(view);
	}
}
