/*
 * Creates a PayRequestManager whose client comes from PayService.getInstance with the given
 * context. The constructor is private, so create is the entry point.
 */
package com.jalsatix.fresh.presenter;

import android.content.Context;

import com.jalsatix.fresh.api.PayService;

public final class PayRequestManagerImpl extends PayRequestManager {
	
	private Context context;
	
	private PayRequestManagerImpl(Context context)
	{
		this.context=context;
		
		initClient();
	}
	public static PayRequestManagerImpl create(Context context)
	{
		return new PayRequestManagerImpl(context);
	}
	private void initClient()
	{
		client = PayService.getInstance(context);
	}
	
}
