package com.jalsatix.mall.mallfragment;

import android.view.View;

class SearchDetailThirdClickListener implements android.view.View.OnClickListener {

	/** The search detail fragment. */
	final SearchDetailFragment_ searchDetailFragment;

	/**
	 * Instantiates a new search detail third click listener.
	 *
	 * @param searchDetailFragment_ the search detail fragment_
	 */
	SearchDetailThirdClickListener(SearchDetailFragment_ searchDetailFragment_) {
        this.searchDetailFragment = searchDetailFragment_;
    }

	/**
	 * Passes the view to onSortClick, which tells the sort options apart by that view, since the
	 * other listeners call it too.
	 */
	@Override
	public void onClick(View view) {
		searchDetailFragment.onSortClick(view);
	}
}
