/*
 * Items become fixed-height text rows between OFFSET blank rows, and the selection is kept as an
 * index into the items. Any scroll, whether from setSeletion, layout or a drag, is mapped back to
 * an index in onScrollChanged, which recolours the rows and tells the listener. On release the
 * wheel settles on that index's row.
 */
package com.brisarel.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

/**
 * Picker wheel: a column of rows, three in view, the middle one being the selection. A blank row
 * (the empty item) pads each end so the first and last items can reach the middle; a released drag
 * snaps to the nearest row.
 */
public class WheelView<T> extends ScrollView {

	/**
	 * This many blank rows pad each end, so the view is 2 * OFFSET + 1 rows tall and item i sits
	 * in child i + OFFSET.
	 */
	private static final int OFFSET = 1;

	private final LinearLayout rows;
	private final int rowHeight;
	private List<T> items;
	private int selectedIndex;
	private WheelChangeListener<T> listener;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setVerticalScrollBarEnabled(false);
		// Forty density-independent pixels converted to screen pixels; every row height and scroll
		// offset is a multiple of this.
		rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
		rows = new LinearLayout(context);
		rows.setOrientation(LinearLayout.VERTICAL);
		addView(rows);
	}

	public void setItems(List<T> list, T emptyItem) {
		setItems(list, emptyItem, 0);
	}

	public void setItems(List<T> list, T emptyItem, int selectedIndex) {
		items = list;
		rows.removeAllViews();
		for (int i = 0; i < OFFSET; i++)
			addRow(emptyItem);
		for (T item : list)
			addRow(item);
		for (int i = 0; i < OFFSET; i++)
			addRow(emptyItem);
		setSeletion(selectedIndex);
	}

	public List<T> getItems() {
		return items;
	}

	public String getSeletedItem() {
		return String.valueOf(getSelectedMode());
	}

	public T getSelectedMode() {
		return items == null || items.isEmpty() ? null : items.get(selectedIndex);
	}

	public int getSeletedIndex() {
		return selectedIndex;
	}

	public void setSeletion(int index) {
		// The index is clamped into the list: with five items, 9 becomes 4 and -2 becomes 0, and
		// an empty list gives 0.
		selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
		refreshRows();
		// selectedIndex is set before scrolling, so when the scroll lands on its row,
		// onScrollChanged finds the same index and does not call the listener.
		moveToScroll();
	}

	/**
	 * Scrolls the selected item into the middle row.
	 */
	public void moveToScroll() {
		// With one blank row above, item i is the middle row once i rows are scrolled off: with
		// 120 px rows, index 2 scrolls to 240.
		scrollTo(0, selectedIndex * rowHeight);
	}

	public WheelChangeListener<T> getOnWheelViewListener() {
		return listener;
	}

	public void setOnWheelViewListener(WheelChangeListener<T> listener) {
		this.listener = listener;
	}

	private void addRow(T item) {
		TextView row = new TextView(getContext());
		row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight));
		row.setGravity(Gravity.CENTER);
		row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		row.setSingleLine();
		row.setText(String.valueOf(item));
		rows.addView(row);
	}

	private void refreshRows() {
		for (int i = 0; i < rows.getChildCount(); i++) {
			((TextView) rows.getChildAt(i)).setTextColor(i == selectedIndex + OFFSET ? Color.BLACK : Color.GRAY);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The height is forced to exactly three rows, whatever the parent offers.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(rowHeight * (OFFSET * 2 + 1), MeasureSpec.EXACTLY));
	}

	/**
	 * Rows added before layout cannot be scrolled to yet, so the selection is scrolled to here.
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		moveToScroll();
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (items == null || items.isEmpty())
			return;
		// This is the row nearest the scroll offset: with 120 px rows, t = 185 gives 1.54, which
		// rounds to 2 and is then clamped to the last item.
		int index = Math.max(0, Math.min(Math.round((float) t / rowHeight), items.size() - 1));
		if (index != selectedIndex) {
			selectedIndex = index;
			refreshRows();
			// The reported position is the index shifted by OFFSET.
			if (listener != null)
				listener.onWheelChanged(index + OFFSET, items.get(index));
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean handled = super.onTouchEvent(ev);
		// On lift or cancel, the wheel glides to the row of the index that onScrollChanged chose
		// last.
		if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL)
			smoothScrollTo(0, selectedIndex * rowHeight);
		return handled;
	}
}
