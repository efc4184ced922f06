/*
 * Creates a UserManager with its context, a PushRegistrarImpl as service and the UsersApiSingleton
 * client. The private constructor makes create the entry point.
 */
package com.jalsatix.fresh.presenter;

import android.content.Context;

import com.jalsatix.fresh.api.UsersApiSingleton;

public final class UserManagerImpl extends UserManager {
	
	private Context context5;
	
	private UserManagerImpl(Context context)
	{
		super(context);
		this.context5 = context;
		// Runs after context5 is assigned, since both service and client are built from it.
		initClients();
	}
	public static UserManagerImpl create(Context context)
	{
		return new UserManagerImpl(context);
	}
	private void initClients()
	{
		this.service = PushRegistrarImpl.create(context5);
		this.client = UsersApiSingleton.getInstance(context5);
	}
	
}
