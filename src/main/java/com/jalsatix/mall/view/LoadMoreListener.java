package com.jalsatix.mall.view;

/**
 * Told by XListView when its footer is reached and the next page should be loaded.
 */
public interface LoadMoreListener {
	/**
	 * Not called again while a load is running; XListView ignores footer triggers until
	 * stopLoadMore ends it.
	 */
	void onLoadMore();
}
