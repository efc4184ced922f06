/*
 * Creates a CategoryDetailRepo with its client set: the private constructor stores the context,
 * then fetches the CategoryApiSingleton instance for it.
 */
package com.jalsatix.fresh.presenter;

import android.content.Context;

import com.jalsatix.fresh.api.CategoryApiSingleton;

public final class CategoryDetailRepoImpl extends CategoryDetailRepo {
	private Context context;

	private CategoryDetailRepoImpl(Context context) {
		this.context = context;
		initClient();
	}

	public static CategoryDetailRepoImpl create(Context context) {
		return new CategoryDetailRepoImpl(context);
	}

	private void initClient() {
		this.client = CategoryApiSingleton.getInstance(context);
	}
}
