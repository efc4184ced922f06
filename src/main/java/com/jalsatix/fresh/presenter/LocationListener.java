/*
 * Receives Tencent location updates for a LocationService. A fix with ERROR_OK goes to the owner's
 * callback, if one is set. Any error raises the owner's failure count, resets it, shows a fixed
 * toast and reports unavailability. After every update, it calls removeUpdates on the owner's
 * location manager with the owner's listener.
 */
package com.jalsatix.fresh.presenter;

import com.brisarel.util.CommonUtils;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.jalsatix.client.MyApplication;

class LocationListener implements TencentLocationListener{

	final LocationService owner;
	LocationListener(LocationService owner){
		this.owner = owner;
	}
	
	@Override
	public void onLocationChanged(TencentLocation loc, int error, String reason) {
		if (error == TencentLocation.ERROR_OK) {
			if(owner.callback!=null)
				owner.callback.onLocationReceived(loc.getLatitude(), loc.getLongitude());
		} else {
			owner.failureCount++;
			if(owner.failureCount>=0){
				owner.failureCount = 0;
				CommonUtils.showToast(MyApplication.getInstance(),
						  "未获取到定位信息，请手动输入");
				if(owner.callback!=null)
					owner.callback.onLocationUnavailable();
			}
			
		}
		owner.locationManager.removeUpdates(owner.locationListener);
	}

	@Override
	public void onStatusUpdate(String name, int status, String desc) {
		
	}

}
