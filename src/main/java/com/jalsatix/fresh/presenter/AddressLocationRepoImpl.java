/*
 * Supplies AddressLocationRepo with its client: create runs the private constructor, which stores
 * the context and then fetches the AddressLocationApiSingleton instance for it.
 */
package com.jalsatix.fresh.presenter;

import android.content.Context;

import com.jalsatix.fresh.api.AddressLocationApiSingleton;

public final class AddressLocationRepoImpl extends AddressLocationRepo {

	private Context context;

	private AddressLocationRepoImpl(Context context) {
		this.context = context;
		initClient();
	}

	public static AddressLocationRepoImpl create(Context context) {
		return new AddressLocationRepoImpl(context);
	}

	private void initClient() {
		this.client = AddressLocationApiSingleton.getInstance(context);
	}
}
