/*
 * Opens ProductDetailActivity_ for a package's product through the generated intent builder. It
 * passes the product id as a string and request code 200, the same code
 * ProductDetailIntentListener uses.
 */
package com.jalsatix.mall.adapter;

import android.view.View;

import com.jalsatix.mall.car.entity.ContainsPackage;
import com.jalsatix.mall.mallactivity.ProductDetailActivity_;

class ProductDetailOpenListener implements View.OnClickListener {
	final CarShowAdpater adapter;
	
	private final ContainsPackage containsPackage;

	ProductDetailOpenListener(CarShowAdpater adapter, ContainsPackage containsPackage) {
		this.adapter = adapter;
		this.containsPackage = containsPackage;
	}

	@Override
	public void onClick(View v) {
		ProductDetailActivity_.intentBuilder(adapter.context)
			.withId(String.valueOf(containsPackage.getProductId()))
			.startForResult(200);
	}
}
