package com.brisarel.util;

import android.util.Log;

/**
 * Debug log that writes only while enabled.
 */
public class LogUtils2 {

	/**
	 * This is public and mutable: setting it false silences every log call.
	 */
	public static boolean enabled = true;

	public static void log(String tag, String msg) {
		if (enabled)
			Log.d(tag, msg);
	}
}
