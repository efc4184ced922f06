/*
 * Creates, through create, a LocationService that receives the Context, and keeps its own copy of
 * that Context; initLocation has an empty body.
 */
package com.jalsatix.fresh.presenter;

import android.content.Context;

public final class LocationServiceFactory extends LocationService {

	private Context context3;
	private LocationServiceFactory(Context context) {
		super(context);
		this.context3 = context;
		initLocation();
		
	}

	public static LocationServiceFactory create(Context context) {
		return new LocationServiceFactory(context);
	}

	private void initLocation() {
	}
}
