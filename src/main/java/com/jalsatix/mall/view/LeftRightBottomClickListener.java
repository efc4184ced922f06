/*
 * Forwards clicks to IndexLvFruitView_.left_right_bottom, passing the clicked view along
 * unchanged.
 */
package com.jalsatix.mall.view;

import android.view.View;

class LeftRightBottomClickListener implements View.OnClickListener {
	final IndexLvFruitView_ view;

	LeftRightBottomClickListener(IndexLvFruitView_ view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.left_right_bottom(v);
	}
}
