/*
 * When a row's picture is clicked, hands that row's product to ClassifyAdapterView.putDataIntent.
 * Clicking the name does the same.
 */
package com.jalsatix.mall.view;

import android.view.View;

import com.jalsatix.mall.entity.Product;

class ClassifyImageClickListener implements View.OnClickListener {
	final ClassifyAdapterView view;
	final Product product;

	ClassifyImageClickListener(ClassifyAdapterView view, Product product) {
		this.view = view;
		this.product = product;
	}

	@Override
	public void onClick(View v) {
		view.putDataIntent(product);
	}
}
