/*
 * Passes the clicked view's Integer tag to the grid adapter's putDataIntent, the same way
 * ClassifyTagClickListener does.
 */
package com.jalsatix.mall.adapter;

import android.view.View;

class ClassifyTagSelectListener implements View.OnClickListener {
	final ClassifyProductGvAdpater adapter;

	ClassifyTagSelectListener(ClassifyProductGvAdpater adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		int tag = (Integer) v.getTag();
		adapter.putDataIntent(tag);
	}
}
