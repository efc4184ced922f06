/*
 * Handles a picked time: shows its text in takeTimeText and copies the time picker's day and time
 * indexes into the fragment.
 */
package com.jalsatix.fresh.fragment;

class ShoppingCartNewTotalListener implements com.jalsatix.fresh.callback.OptionalTextListener {
	final ShoppingCartNewFragment fragment;

	ShoppingCartNewTotalListener(ShoppingCartNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTextSet(String text) {
		fragment.takeTimeText.setText(text);
		fragment.selectedDayIndex = fragment.timePicker.getDayIndex();
		fragment.selectedTimeIndex = fragment.timePicker.getTimeIndex();
	}

	@Override
	public void onClear() {
	}
}
