/*
 * Final ShoppingCartProductAdapter subclass with a private constructor, so create is the only way
 * to get one; each call returns a new adapter.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;

public final class ShoppingCartProductAdapterBuilder extends ShoppingCartProductAdapter {
	private Context context;

	private ShoppingCartProductAdapterBuilder(Context context) {
		super(context);
		this.context = context;
		initialize();
	}

	public static ShoppingCartProductAdapterBuilder create(Context context) {
		return new ShoppingCartProductAdapterBuilder(context);
	}

	private void initialize() {
	}

}
