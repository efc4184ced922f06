// Stand-in for the Tencent location SDK's TencentLocationManager. There is no location device: a request
// is answered on the main looper with the position set by setPosition (a test's or the start's call), or,
// when none is set, with a failure the listener handles.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class TencentLocationManager {

	private static final int ERROR_NO_POSITION = 404;

	private static final TencentLocationManager instance = new TencentLocationManager();

	private static volatile double[] position;

	private final Handler handler = new Handler(Looper.getMainLooper());

	/** Sets the position later requests report; null for either value clears it. */
	public static void setPosition(Double latitude, Double longitude) {
		position = latitude == null || longitude == null ? null : new double[] { latitude, longitude };
	}

	public static TencentLocationManager getInstance(Context context) {
		return instance;
	}

	public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
		final double[] given = position;
		// Answers once, with the position read at request time; the real manager keeps sending
		// updates until removeUpdates.
		handler.postAtTime(new Runnable() {
			@Override
			public void run() {
				if (given == null) {
					listener.onLocationChanged(null, ERROR_NO_POSITION, "no position set");
				} else {
					listener.onLocationChanged(new Location(given[0], given[1]), TencentLocation.ERROR_OK, "OK");
				}
			}
		}, listener, SystemClock.uptimeMillis());
		return 0;
	}

	/** Drops the listener's answers not yet delivered. */
	public void removeUpdates(TencentLocationListener listener) {
		handler.removeCallbacksAndMessages(listener);
	}

	private static class Location implements TencentLocation {

		private final double latitude;
		private final double longitude;

		Location(double latitude, double longitude) {
			this.latitude = latitude;
			this.longitude = longitude;
		}

		@Override
		public double getLatitude() {
			return latitude;
		}

		@Override
		public double getLongitude() {
			return longitude;
		}
	}
}
