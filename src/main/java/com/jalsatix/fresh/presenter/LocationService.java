/*
 * Starts location updates through the Tencent location SDK for a caller that registers a callback.
 * startLocating resets the failure count, shows a dialog with a retry listener when no location
 * permission is granted, then creates the manager, request and listener on first use and requests
 * updates.
 */
package com.jalsatix.fresh.presenter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import com.brisarel.views.MessageDialog;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

public class LocationService {
	TencentLocationManager locationManager;
	TencentLocationRequest locationRequest;
	TencentLocationListener locationListener;
	LocationCallback callback;
	private final int failureBaseline = 0;
	int failureCount = 0;
	
	private Context context;
	public LocationService(Context context){
		 this.context = context;
	}
	
	private void initLocation(){
		 locationRequest = TencentLocationRequest.create();
		 locationListener = new LocationListener(this);
	}
	
	public void startLocating(){
		// Reset on every start, so any count from an earlier run begins again at zero.
		failureCount = 0;
		// The dialog appears only when both fine and coarse permission are missing; either one
		// alone skips it.
		if(context.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED&&context.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED){
			MessageDialog messageDialog = new MessageDialog(context,
					"未获取到定位权限，请在设置中打开");
			messageDialog.setButtonVisibility(View.GONE);
			messageDialog.setPositiveListener(new LocationRetryClickListener(this));
			messageDialog.show();
		}
		// The null check makes the manager, request and listener get built once and reused by
		// later calls.
		if (locationManager == null) {
			locationManager = TencentLocationManager.getInstance(context);
			initLocation();
		}
		locationManager.requestLocationUpdates(locationRequest,locationListener);
	}
	
	public void setCallback(LocationCallback callback){
		this.callback = callback;
	}
}
