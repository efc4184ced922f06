/*
 * Looks up the system telephony, Wi-Fi and Bluetooth handles once at construction and reports the
 * telephony device identifier.
 */
package com.brisarel.util;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

public class DeviceInfo {
	private TelephonyManager telephonyManager;
	private WifiManager wifiManager;
	private BluetoothAdapter bluetoothAdapter;

	public DeviceInfo(Context context) {
		telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
	}

	public String getDeviceId() {
		String id = "";
		// Without a telephony service, or if the lookup throws, for instance for lack of
		// permission, the id stays an empty string.
		if (telephonyManager == null)
			id = "";
		else {
			try {
				id = telephonyManager.getDeviceId();
			} catch (Exception e) {
			}
		}
		return id;
	}
}
