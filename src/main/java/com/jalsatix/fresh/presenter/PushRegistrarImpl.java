/*
 * Creates a PushRegistrar with its client set: the private constructor passes the context up,
 * keeps its own copy, then fetches the BaseInfoApiSingleton instance for it.
 */
package com.jalsatix.fresh.presenter;

import android.content.Context;

import com.jalsatix.fresh.api.BaseInfoApiSingleton;

public final class PushRegistrarImpl extends PushRegistrar {

	private Context appContext;

	private PushRegistrarImpl(Context appContext) {
		super(appContext);
		this.appContext = appContext;
		initClient();
	}

	public static PushRegistrarImpl create(Context context) {
		return new PushRegistrarImpl(context);
	}

	private void initClient() {
		this.client = BaseInfoApiSingleton.getInstance(appContext);
	}

	
}
