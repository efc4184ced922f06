/*
 * Through create, builds an object whose constructor stores the Context and then sets the
 * inherited client field to the shared CommodityApiSingleton instance for that context.
 */
package com.jalsatix.fresh.presenter;

import android.content.Context;

import com.jalsatix.fresh.api.CommodityApiSingleton;

public final class ActivityProductServiceFactory extends CommodityQueryRepo {

	private Context context;
	private ActivityProductServiceFactory(Context context) {
		this.context = context;
		initRpcClient();
		
	}

	public static ActivityProductServiceFactory create(Context context) {
		return new ActivityProductServiceFactory(context);
	}

	private void initRpcClient() {
		client = CommodityApiSingleton.getInstance(context);
	}
}
