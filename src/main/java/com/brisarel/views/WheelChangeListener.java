package com.brisarel.views;

/**
 * Told when the item under a WheelView's selection line changes. The position counts from 1.
 */
public abstract class WheelChangeListener<T> {

	/**
	 * item is always a list entry, never the padding empty item.
	 */
	public abstract void onWheelChanged(int position, T item);
}
