package com.jalsatix.fresh.fragment;

/**
 * Stores the picked take time and records the day and time indexes for later use.
 */
class ShoppingCartNewTotalListener implements com.jalsatix.fresh.listener.OnTextSetListener {
	final ShoppingCartNewFragment fragment;

	ShoppingCartNewTotalListener(ShoppingCartNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTextSet(String text) {
		fragment.takeTimeText.setText(text);
		fragment.selectedDayIndex = fragment.timePicker.getSelectedDayIndex();
		fragment.selectedTimeIndex = fragment.timePicker.getSelectedTimeIndex();
	}

	@Override
	public void onClear() {
	}
}
