/*
 * Creates an ActivityTypePicManager whose client comes from ActivityPicApiSingleton.newInstance
 * for the given context, so getPicCode can be called right after create.
 */
package com.jalsatix.fresh.presenter;

import android.content.Context;

import com.jalsatix.fresh.api.ActivityPicApiSingleton;

public final class ActivityTypePicManagerImpl extends ActivityTypePicManager {
	
	private Context context;
	
	private ActivityTypePicManagerImpl(Context context)
	{
		this.context=context;
		
		// Must follow the context assignment, since initClient reads that field.
		initClient();
	}
	public static ActivityTypePicManagerImpl create(Context context)
	{
		return new ActivityTypePicManagerImpl(context);
	}
	private void initClient()
	{
		this.client = ActivityPicApiSingleton.newInstance(context);
	}


}
