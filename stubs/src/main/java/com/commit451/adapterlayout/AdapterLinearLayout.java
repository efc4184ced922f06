// Stand-in for AdapterLayout's AdapterLinearLayout: a LinearLayout that shows one child per item of a
// RecyclerView.Adapter, built and bound by the adapter, and rebuilds them when the adapter's data changes.
package com.commit451.adapterlayout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AdapterLinearLayout extends LinearLayout {

	private RecyclerView.Adapter adapter;

	private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
		@Override
		public void onChanged() {
			populate();
		}

		@Override
		public void onItemRangeChanged(int positionStart, int itemCount) {
			populate();
		}

		@Override
		public void onItemRangeInserted(int positionStart, int itemCount) {
			populate();
		}

		@Override
		public void onItemRangeRemoved(int positionStart, int itemCount) {
			populate();
		}

		@Override
		public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
			populate();
		}
	};

	public AdapterLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(RecyclerView.Adapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterAdapterDataObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerAdapterDataObserver(observer);
		}
		populate();
	}

	@SuppressWarnings("unchecked")
	private void populate() {
		removeAllViews();
		if (adapter == null) {
			return;
		}
		for (int i = 0; i < adapter.getItemCount(); i++) {
			// Every change, whatever its range, removes all children and builds a new holder for
			// each item. The real AdapterLayout updates only the affected children.
			RecyclerView.ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(i));
			adapter.bindViewHolder(holder, i);
			addView(holder.itemView);
		}
	}
}
