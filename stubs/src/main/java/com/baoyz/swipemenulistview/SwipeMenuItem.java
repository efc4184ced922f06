// Stand-in for SwipeMenuListView's SwipeMenuItem (members under the names the code calls): one action
// button of a row's swipe menu.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {

	final Context context;
	String title;
	Drawable background;
	int titleSize = 14;
	int titleColor = Color.BLACK;
	int iconRes;
	int width;

	public SwipeMenuItem(Context context) {
		this.context = context;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/** Background. */
	public void a(Drawable background) {
		this.background = background;
	}

	/** Title size in sp. */
	public void a(int titleSize) {
		this.titleSize = titleSize;
	}

	/** Title colour. */
	public void b(int titleColor) {
		this.titleColor = titleColor;
	}

	/** Icon resource. */
	public void c(int iconRes) {
		this.iconRes = iconRes;
	}

	/** Width in pixels. */
	public void d(int width) {
		this.width = width;
	}
}
