/*
 * Creates a ShoppingCartManager with its context passed to the superclass and its client taken
 * from ShoppingCartApiSingleton.getInstance. The private constructor makes create the entry point.
 */
package com.jalsatix.fresh.presenter;

import android.content.Context;

import com.jalsatix.fresh.api.ShoppingCartApiSingleton;

public final class ShoppingCartManagerImpl extends ShoppingCartManager {

	private Context context4;

	private ShoppingCartManagerImpl(Context context) {
		super(context);
		this.context4 = context;
		// Runs after context4 is assigned, because initClient reads it.
		initClient();
	}

	public static ShoppingCartManagerImpl create(Context context) {
		return new ShoppingCartManagerImpl(context);
	}

	private void initClient() {
		this.client = ShoppingCartApiSingleton.getInstance(context4);
	}

}
