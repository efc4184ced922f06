package com.jalsatix.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalsatix.webapp.R;

/**
 * ListView with a "查看更多" footer: scrolling to the footer or tapping it asks the
 * LoadMoreListener for the next page while loading is enabled. The caller ends a load with
 * stopLoadMore and may then put its own text on the footer.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener, View.OnClickListener {
	private TextView mFooterView;
	private LoadMoreListener mListener;
	private OnScrollListener mScrollListener;
	private boolean mEnablePullLoad;
	private boolean mPullLoading;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mFooterView = new TextView(context);
		int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
		mFooterView.setPadding(padding, padding, padding, padding);
		mFooterView.setGravity(Gravity.CENTER);
		// The same text is restored by stopLoadMore after each load.
		mFooterView.setText(R.string.xlistview_footer_hint_normal);
		mFooterView.setOnClickListener(this);
		// Added in the constructor, before any adapter is set. Passing false keeps the footer from
		// being selectable as a list item.
		addFooterView(mFooterView, null, false);
		// Registers itself through super. The override below keeps any caller's listener and
		// forwards both callbacks to it.
		super.setOnScrollListener(this);
	}

	public TextView getmFooterView() {
		return mFooterView;
	}

	public void setXListViewListener(LoadMoreListener listener) {
		mListener = listener;
	}

	public void setPullLoadEnable(boolean enable) {
		mEnablePullLoad = enable;
		if (!enable) {
			// Disabling also clears a running load so re-enabling does not stay stuck. The footer
			// text is left as it is.
			mPullLoading = false;
		}
	}

	public void stopLoadMore() {
		if (mPullLoading) {
			mPullLoading = false;
			mFooterView.setText(R.string.xlistview_footer_hint_normal);
		}
	}

	/**
	 * The list has no pull-down header, so there is no refresh to end.
	 */
	public void stopRefresh() {
	}

	private void startLoadMore() {
		// One load at a time: repeated scrolls or taps do nothing until stopLoadMore.
		if (!mEnablePullLoad || mPullLoading) {
			return;
		}
		mPullLoading = true;
		mFooterView.setText(R.string.xlistview_header_hint_loading);
		if (mListener != null) {
			mListener.onLoadMore();
		}
	}

	@Override
	public void onClick(View v) {
		startLoadMore();
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		mScrollListener = l;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Fires only when scrolling stops with the footer as the last visible row and at least one
		// real row present, so an empty list never asks for more.
		if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1
				&& getCount() > getHeaderViewsCount() + getFooterViewsCount()) {
			startLoadMore();
		}
		if (mScrollListener != null) {
			mScrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (mScrollListener != null) {
			mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}
}
