package com.jalsatix.mall.mallfragment;

import android.view.View;

class SearchDetailFirstClickListener implements android.view.View.OnClickListener {

	/** The search detail fragment. */
	final SearchDetailFragment_ searchDetailFragment;

	/**
	 * Instantiates a new search detail first click listener.
	 *
	 * @param searchDetailFragment_ the search detail fragment_
	 */
	SearchDetailFirstClickListener(SearchDetailFragment_ searchDetailFragment_) {
        this.searchDetailFragment = searchDetailFragment_;
    }

	/**
	 * Passes the view to onSortClick, which must tell the sort options apart by that view, since
	 * the next two listeners share it.
	 */
	@Override
	public void onClick(View view) {
		searchDetailFragment.onSortClick(view);
	}
}
