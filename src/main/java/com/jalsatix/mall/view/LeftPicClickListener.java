/*
 * Forwards clicks to IndexLvFruitView_.left_pic, passing the clicked view along.
 */
package com.jalsatix.mall.view;

import android.view.View;

class LeftPicClickListener implements View.OnClickListener {
	final IndexLvFruitView_ view;

	LeftPicClickListener(IndexLvFruitView_ view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.left_pic(v);
	}
}
