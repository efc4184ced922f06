/*
 * Opens the product detail page for a hot product's picture, passing the product's id as the "id"
 * extra.
 */
package com.jalsatix.mall.view;

import android.view.View;

import com.jalsatix.mall.entity.AppHotProducts;
import com.jalsatix.mall.mallactivity.ProductDetailActivity_;

class IndexImageClickListener implements View.OnClickListener {
	final IndexGvView view;
	final AppHotProducts item;

	IndexImageClickListener(IndexGvView view, AppHotProducts item) {
		this.view = view;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		ProductDetailActivity_.intentBuilder(view.getContext()).extra("id", item.getId()).start();
	}
}
