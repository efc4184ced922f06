/*
 * Two-wheel picker: the first wheel holds TimePo days and the second holds time strings. Confirm
 * reports both selections joined by one space, and cancel reports onClear; both need a listener
 * set. The index accessors and the three setData overloads work directly on the wheels, which
 * ShoppingCartTimePopDialogView_ fills after inflation.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.brisarel.views.WheelView;
import com.jalsatix.fresh.callback.OptionalTextListener;
import com.jalsatix.fresh.entity.TimePo;

import java.util.List;

public class ShoppingCartTimePopDialogView extends LinearLayout {
	WheelView<TimePo> wv_view_dialog_pop_first;
	WheelView<String> wv_view_dialog_pop_second;
	
	void btn_view_dialog_pop_sure() {
		if (null != mOnButtonClick) {
			// String concatenation gives the day's string form, a single space, then the time,
			// e.g. a day text D and time 10:00 give "D 10:00".
			mOnButtonClick.onTextSet(wv_view_dialog_pop_first.getSeletedItem()
					+ " " + wv_view_dialog_pop_second.getSeletedItem());
		}
	}
	
	void btn_view_dialog_pop_cancle() {
		if (null != mOnButtonClick) {
			mOnButtonClick.onClear();
		}
	}
	
	/**
	 * Returns the time wheel's position, while getDaySelectIndex reads the day wheel.
	 */
	public int getTimeSelectIndex() {
		return wv_view_dialog_pop_second.getSeletedIndex();
	}

	public void setTimeSelectIndex(int index) {
		wv_view_dialog_pop_second.setSeletion(index);
	}

	public int getDaySelectIndex() {
		return wv_view_dialog_pop_first.getSeletedIndex();
	}

	public void setDaySelectIndex(int index) {
		wv_view_dialog_pop_first.setSeletion(index);
	}
	
	public WheelView<TimePo> getDayWheelView() {
		return wv_view_dialog_pop_first;
	}
	
	public WheelView<String> getTimeWheelView() {
		return wv_view_dialog_pop_second;
	}
	
	/**
	 * Calls moveToScroll on the day wheel and then on the time wheel.
	 */
	public void moveToScroll() {
		wv_view_dialog_pop_first.moveToScroll();
		wv_view_dialog_pop_second.moveToScroll();
	}

	OptionalTextListener mOnButtonClick;

	public ShoppingCartTimePopDialogView(Context context) {
		super(context);
	}
	
	public List<TimePo> getData() {
		return wv_view_dialog_pop_first.getItems();
	}

	public void setData(List<String> times) {
		// Same as the two-argument form with the first time, index 0, selected.
		setData(times, 0);
	}

	public void setData(List<String> times, int index) {
		// Only the time wheel changes; the day wheel keeps its current items and selection.
		wv_view_dialog_pop_second.setItems(times, "", index);
	}

	public void setData(List<TimePo> days, List<String> times, int dayIndex, int timeIndex) {
		// Sets both wheels in one call, each with its own starting index, using a fresh TimePo and
		// an empty string as the second arguments.
		wv_view_dialog_pop_first.setItems(days, new TimePo(), dayIndex);
		wv_view_dialog_pop_second.setItems(times, "", timeIndex);
	}
	
	public void setOnButtonClick(OptionalTextListener onButtonClick) {
		mOnButtonClick = onButtonClick;
	}
}
