/*
 * Builds the swipe-menu item shown on each address row, titled 删除 (delete), on a fixed background
 * colour with white, size-20 styling.
 */
package com.jalsatix.fresh.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.brisarel.util.CommonUtils;
import com.jalsatix.client.MyApplication;

class AddressSwipeMenuCreator implements SwipeMenuCreator {
	final AddressFragment fragment;

	AddressSwipeMenuCreator(AddressFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void create(SwipeMenu menu) {
		SwipeMenuItem deleteItem = new SwipeMenuItem(fragment.getActivity());
		deleteItem.a(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
		// The 90 dp is converted to pixels with the application context, so the size follows the
		// screen density.
		deleteItem.d(CommonUtils.dpToPx(MyApplication.getInstance(), 90));
		deleteItem.setTitle("删除");
		deleteItem.b(Color.WHITE);
		deleteItem.a(20);
		menu.a(deleteItem);
	}
}
