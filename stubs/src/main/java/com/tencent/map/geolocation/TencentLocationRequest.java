// Stand-in for the Tencent location SDK's TencentLocationRequest: a request for the current position.
package com.tencent.map.geolocation;

public class TencentLocationRequest {

	public static TencentLocationRequest create() {
		return new TencentLocationRequest();
	}
}
