/*
 * Creates an AppInfoUpdateRepo with its client set: the private constructor passes the context up,
 * keeps its own copy for initClient, then fetches the AppInfoApiSingleton instance.
 */
package com.jalsatix.fresh.presenter;

import android.content.Context;

import com.jalsatix.fresh.api.AppInfoApiSingleton;

public final class AppInfoUpdateRepoImpl extends AppInfoUpdateRepo {

	private Context context;

	private AppInfoUpdateRepoImpl(Context context) {
		super(context);
		this.context = context;
		initClient();
	}

	public static AppInfoUpdateRepoImpl create(Context context) {
		return new AppInfoUpdateRepoImpl(context);
	}

	private void initClient() {
		this.client = AppInfoApiSingleton.getInstance(context);
	}
}
