/*
 * Tracks which section header sits above the first visible row and draws a detached copy of that
 * header over the list's children at the top edge. onScroll does the work: it forwards the event
 * to any outside listener, finds the header position, rebuilds and measures the copy only when
 * that position changes, then sets a vertical offset from the next visible header and invalidates.
 * dispatchDraw paints the copy after the rows, using the view and offset onScroll left in the
 * fields.
 */
package com.jalsatix.mall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView that keeps the header row of the section being scrolled through pinned at its top;
 * the next header pushes it up. Header rows are the rows whose view type the adapter reports as
 * pinned.
 */
public class PinnedSectionListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * Rows count as headers only when the adapter, or the adapter wrapped inside a
	 * HeaderViewListAdapter, implements this; any other adapter gives no pinned row.
	 */
	public interface PinnedSectionListAdapter extends ListAdapter {
		boolean isItemViewTypePinned(int viewType);
	}

	private OnScrollListener mScrollListener;
	private View mPinnedView;
	/**
	 * -1 means nothing is pinned, so the next onScroll that finds a header always builds its view.
	 */
	private int mPinnedPosition = -1;
	/**
	 * Zero or negative. With a 40 px header and the next header's top 25 px below the padding, it
	 * is 25 - 40 = -15, so the copy is drawn 15 px higher.
	 */
	private int mPinnedOffset;

	public PinnedSectionListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Registers through super so the override below does not store this view as the outside
		// listener; an outside listener is kept apart and called first.
		super.setOnScrollListener(this);
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		mScrollListener = l;
	}

	private boolean isPinned(ListAdapter adapter, int position) {
		int type = adapter.getItemViewType(position);
		PinnedSectionListAdapter pinned = findPinnedAdapter(adapter);
		// Negative view types, which list header and footer rows report, are never taken as
		// pinned.
		return pinned != null && type >= 0 && pinned.isItemViewTypePinned(type);
	}

	private PinnedSectionListAdapter findPinnedAdapter(ListAdapter adapter) {
		if (adapter instanceof android.widget.HeaderViewListAdapter) {
			adapter = ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter();
		}
		return adapter instanceof PinnedSectionListAdapter ? (PinnedSectionListAdapter) adapter : null;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (mScrollListener != null) {
			mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
		ListAdapter adapter = getAdapter();
		if (adapter == null || visibleItemCount == 0) {
			mPinnedView = null;
			return;
		}
		// the section header above the first visible row
		int section = -1;
		// Walks back from the first visible row to the nearest header; each step asks the adapter,
		// so a long section costs one lookup per row above.
		for (int i = firstVisibleItem; i >= 0; i--) {
			if (isPinned(adapter, i)) {
				section = i;
				break;
			}
		}
		View first = getChildAt(0);
		// Nothing is pinned when no header lies above, or when the header is itself the first row
		// and its top has not passed the top padding, so the real row shows.
		if (section < 0 || (section == firstVisibleItem && first != null && first.getTop() >= getPaddingTop())) {
			mPinnedView = null;
			mPinnedPosition = -1;
			return;
		}
		// A zero width means the copy was laid out before the list had its size, so it is built
		// again.
		if (section != mPinnedPosition || mPinnedView == null || mPinnedView.getWidth() == 0) {
			mPinnedView = adapter.getView(section, null, this);
			int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
			mPinnedView.measure(widthSpec, MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
			mPinnedView.layout(0, 0, mPinnedView.getMeasuredWidth(), mPinnedView.getMeasuredHeight());
			mPinnedPosition = section;
		}
		// the next header pushes the pinned one up
		mPinnedOffset = 0;
		for (int i = 1; i < visibleItemCount; i++) {
			if (isPinned(adapter, firstVisibleItem + i)) {
				// Child i of the list is the row at position firstVisibleItem + i.
				int top = getChildAt(i).getTop() - getPaddingTop();
				if (top < mPinnedView.getHeight()) {
					mPinnedOffset = top - mPinnedView.getHeight();
				}
				break;
			}
		}
		invalidate();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (mScrollListener != null) {
			mScrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (mPinnedView != null) {
			canvas.save();
			// Padding is applied here because the copy was laid out at 0,0.
			canvas.translate(getPaddingLeft(), getPaddingTop() + mPinnedOffset);
			mPinnedView.draw(canvas);
			canvas.restore();
		}
	}
}
