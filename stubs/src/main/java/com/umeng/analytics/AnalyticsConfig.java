// Stand-in for Umeng analytics' AnalyticsConfig: keeps the channel name the app sets and gives it back.
package com.umeng.analytics;

import android.content.Context;

public class AnalyticsConfig {

	private static String channel;

	public static void setChannel(String name) {
		channel = name;
	}

	/** The channel set by setChannel, or null before it is set. */
	public static String getChannel(Context context) {
		// Unlike Umeng, no fallback to the manifest's UMENG_CHANNEL.
		return channel;
	}
}
