// Stand-in for SwipeMenuListView's SwipeMenu: the action items of one row.
package com.baoyz.swipemenulistview;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {

	final List<SwipeMenuItem> items = new ArrayList<SwipeMenuItem>();

	/** Adds an item. */
	public void a(SwipeMenuItem item) {
		items.add(item);
	}
}
