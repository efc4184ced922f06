/*
 * initDatas rebuilds the strip from an adapter and routes each item view's clicks to this class.
 * onClick then turns the tapped view back into its position for the listener.
 */
package com.jalsatix.client.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Horizontal strip of the adapter's item views; a tap reports the item's view and position, and
 * loadNextImg scrolls one item further.
 */
public class ProductHorizontalScrollView extends HorizontalScrollView implements View.OnClickListener {

	private final LinearLayout container;
	private ViewClickListener listener;

	public ProductHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.HORIZONTAL);
		addView(container);
	}

	public void initDatas(Adapter adapter) {
		container.removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			// Passing a null convertView asks the adapter for a new view for each position, so
			// nothing is recycled.
			View item = adapter.getView(i, null, container);
			item.setOnClickListener(this);
			container.addView(item);
		}
		scrollTo(0, 0);
	}

	public void loadNextImg() {
		if (container.getChildCount() > 0)
			smoothScrollBy(container.getChildAt(0).getWidth(), 0);
	}

	public void setOnItemClickListener(ViewClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (listener != null)
			listener.onClick(v, container.indexOfChild(v));
	}
}
