// Stand-in for the Tencent location SDK's TencentLocation: a reported position.
package com.tencent.map.geolocation;

public interface TencentLocation {

	int ERROR_OK = 0;

	double getLatitude();

	double getLongitude();
}
