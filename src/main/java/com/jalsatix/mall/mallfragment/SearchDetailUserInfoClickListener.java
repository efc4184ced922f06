package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.mall.mallactivity.SearchDetaiActivity_;

class SearchDetailUserInfoClickListener implements ActionClickListener {

	/** The search detail fragment. */
	final SearchDetailFragment searchDetailFragment;

	/**
	 * Instantiates a new search detail user info click listener.
	 *
	 * @param searchDetailFragment the search detail fragment
	 */
	SearchDetailUserInfoClickListener(SearchDetailFragment searchDetailFragment) {
        this.searchDetailFragment = searchDetailFragment;
    }

	/**
	 * The host activity must be a SearchDetaiActivity_, not a UserInfoActivity_, or the cast
	 * throws on click. A detached fragment returns null and calling k() throws.
	 */
	@Override
	public void onClick(View view) {
		((SearchDetaiActivity_) searchDetailFragment.getActivity()).goBack();
	}
}
