/*
 * Passes the clicked view's Integer tag to the grid adapter's putDataIntent.
 */
package com.jalsatix.mall.adapter;

import android.view.View;

class ClassifyTagClickListener implements View.OnClickListener {
	final ClassifyProductGvAdpater adapter;

	ClassifyTagClickListener(ClassifyProductGvAdpater adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// A view with no tag unboxes null and throws NullPointerException.
		int tag = (Integer) v.getTag();
		adapter.putDataIntent(tag);
	}
}
