package com.jalsatix.mall.view;

import android.view.View;

import com.jalsatix.mall.entity.Product;
import com.jalsatix.mall.mallactivity.SearchDetaiActivity;

class ClassifyAddCarClickListener implements View.OnClickListener {
	final ClassifyAdapterView view;
	final Product product;

	ClassifyAddCarClickListener(ClassifyAdapterView view, Product product) {
		this.view = view;
		this.product = product;
	}

	@Override
	public void onClick(View v) {
		// the list is shown by SearchDetaiActivity, which adds the product and flies its picture to the cart
		SearchDetaiActivity activity = (SearchDetaiActivity) view.getContext();
		// The product id is passed as a string.
		activity.addProductToCart(String.valueOf(product.getId()));
		activity.showImage(view.iv_food_pic);
	}
}
