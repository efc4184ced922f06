/*
 * Adds to the address adapter a static getInstance_ factory and a rebind that swaps the stored
 * context; its init step does nothing.
 */
package com.jalsatix.mall.adapter;

import android.content.Context;

public final class AddressAdpater_ extends AddressAdpater {
	private Context context_;

	private AddressAdpater_(Context context) {
		super(context);
		context_ = context;
		init_();
	}

	public static AddressAdpater_ getInstance_(Context context) {
		return new AddressAdpater_(context);
	}

	private void init_() {
	}

	public void rebind(Context context) {
		context_ = context;
		init_();
	}
}
