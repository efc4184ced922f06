/*
 * Builds an ActivityProductService whose rpcClient comes from ActivityProductApiSingleton for the
 * given context. The constructor is private, so create is the entry point.
 */
package com.jalsatix.fresh.presenter;

import android.content.Context;

import com.jalsatix.fresh.api.ActivityProductApiSingleton;

public final class ActivityProductManagerImpl extends ActivityProductService {
	
	private Context context;
	
	private ActivityProductManagerImpl(Context context)
	{
		this.context=context;
		
		// Must run after the context assignment, because initClient passes that field on.
		initClient();
	}
	public static ActivityProductManagerImpl create(Context context)
	{
		return new ActivityProductManagerImpl(context);
	}
	private void initClient()
	{
		this.rpcClient = ActivityProductApiSingleton.getInstance(context);
	}
	
}
