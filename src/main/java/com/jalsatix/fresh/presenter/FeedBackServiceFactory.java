/*
 * Creates, through create, a FeedBackService whose constructor keeps the Context and immediately
 * points rpcClient at the shared FeedbackApiSingleton instance.
 */
package com.jalsatix.fresh.presenter;

import android.content.Context;

import com.jalsatix.fresh.api.FeedbackApiSingleton;

public final class FeedBackServiceFactory extends FeedBackService {

	private Context context;
	private FeedBackServiceFactory(Context context) {
		this.context = context;
		initRpcClient();
		
	}

	public static FeedBackServiceFactory create(Context context) {
		return new FeedBackServiceFactory(context);
	}

	private void initRpcClient() {
		rpcClient = FeedbackApiSingleton.getInstance(context);
	}
}
