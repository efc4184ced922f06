/*
 * Receives either a location fix as latitude and longitude or notice that no location is
 * available.
 */
package com.jalsatix.fresh.presenter;

public interface LocationCallback {
	
	public void onLocationUnavailable();
	public void onLocationReceived(double lat,double lng);
}
