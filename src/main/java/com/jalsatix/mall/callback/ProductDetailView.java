package com.jalsatix.mall.callback;

/**
 * Product detail page that can play the add-to-cart animation.
 */
public interface ProductDetailView {
	void playAddToCartAnimation();
}
