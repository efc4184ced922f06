/*
 * Builds a ShareDispatcher only through create, whose private constructor fills the inherited
 * httpUtils with the shared helper for the same context.
 */
package com.jalsatix.webapp.share;

import android.content.Context;

import com.jalsatix.mall.loader.SharedHttpHelper;

public final class ShareDispatcherImpl extends ShareDispatcher {

	private Context context8;
	
	private	ShareDispatcherImpl(Context context) {
		super(context);
		this.context8 = context;
		
		initHttpHelper();
	}
	
	public static ShareDispatcherImpl create(Context context) {
		
		return new ShareDispatcherImpl(context);
	}
	
	private void initHttpHelper() {
		httpUtils = SharedHttpHelper.getInstance(context8);
	}
}
