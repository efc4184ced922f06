/*
 * Each time the comment list comes to rest, stores the position of its last visible row in the
 * fragment's selectionIndex. It reads commentListView rather than the list passed in, and ignores
 * scroll progress.
 */
package com.jalsatix.mall.mallfragment;

import android.widget.AbsListView;

class UserCommentScrollListener implements AbsListView.OnScrollListener {
final UserCommentFragment fragment;

UserCommentScrollListener(UserCommentFragment fragment) {
	this.fragment = fragment;
}

@Override
public void onScrollStateChanged(AbsListView arg0, int scrollState) {
	if (scrollState == SCROLL_STATE_IDLE) {
		fragment.selectionIndex = fragment.commentListView.getLastVisiblePosition();
	}
}

@Override
public void onScroll(AbsListView view, int firstVisibleItem,
		int visibleItemCount, int totalItemCount) {
}
}
