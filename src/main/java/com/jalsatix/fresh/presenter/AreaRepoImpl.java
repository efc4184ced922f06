/*
 * Creates an AreaRepo whose client is set: the private constructor stores the context and then
 * fetches the AreaApiSingleton instance for it.
 */
package com.jalsatix.fresh.presenter;

import android.content.Context;

import com.jalsatix.fresh.api.AreaApiSingleton;

public final class AreaRepoImpl extends AreaRepo {

	private Context context;

	private AreaRepoImpl(Context context) {
		this.context = context;
		initClient();
	}

	public static AreaRepoImpl create(Context context) {
		return new AreaRepoImpl(context);
	}

	private void initClient() {
		this.client = AreaApiSingleton.getInstance(context);
	}
}
