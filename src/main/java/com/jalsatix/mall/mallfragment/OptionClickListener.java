/*
 * Holds the SubProduct of one option and, on click, passes its product id to
 * BaseInfoFragment.loadProductInfo. The same fragment then shows that product.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.jalsatix.mall.entity.SubProduct;

/**
 * Choosing an option loads that option's product.
 */
class OptionClickListener implements View.OnClickListener {
	final BaseInfoFragment fragment;
	private final SubProduct subProduct;

	OptionClickListener(BaseInfoFragment fragment, SubProduct subProduct) {
		this.fragment = fragment;
		this.subProduct = subProduct;
	}

	@Override
	public void onClick(View view) {
		fragment.loadProductInfo(subProduct.getProductId());
	}
}
