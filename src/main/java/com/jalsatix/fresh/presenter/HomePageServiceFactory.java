/*
 * Creates, through create, a HomePageService whose constructor keeps the Context and immediately
 * sets rpcClient to the shared HomepageApiSingleton instance for it.
 */
package com.jalsatix.fresh.presenter;

import android.content.Context;

import com.jalsatix.fresh.api.HomepageApiSingleton;

public final class HomePageServiceFactory extends HomePageService {

	private Context context;
	private HomePageServiceFactory(Context context) {
		this.context = context;
		initRpcClient();
		
	}

	public static HomePageServiceFactory create(Context context) {
		return new HomePageServiceFactory(context);
	}

	private void initRpcClient() {
		rpcClient = HomepageApiSingleton.getInstance(context);
	}
}
