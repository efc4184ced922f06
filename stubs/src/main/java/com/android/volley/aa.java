// Stand-in for VolleyLog (ProGuard name aa): b = debug, d = "what a terrible failure"; printf-style formats.
package com.android.volley;

import android.util.Log;

import java.util.Locale;

public class aa {
	private static final String TAG = "Volley";

	public static void b(String format, Object... args) {
		Log.d(TAG, String.format(Locale.US, format, args));
	}

	public static void d(String format, Object... args) {
		Log.wtf(TAG, String.format(Locale.US, format, args));
	}
}
