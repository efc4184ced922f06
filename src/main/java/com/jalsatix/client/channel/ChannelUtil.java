/*
 * Reads a channel name from the installed APK's file list and passes it to Umeng analytics. The
 * name is the suffix of the first zip entry under META-INF/ that starts with the given prefix. Any
 * IOException, or no matching entry, yields an empty string, and the caller then uses a fixed
 * default.
 */
package com.jalsatix.client.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.umeng.analytics.AnalyticsConfig;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtil {
	public static String getChannelFromApk(Context context, String channelPrefix) {

		// 从apk包中获取
		ApplicationInfo appinfo = context.getApplicationInfo();
		String sourceDir = appinfo.sourceDir;
		String channelName = "";
		ZipFile zipfile = null;
		// Only the first entry whose name starts with this string is used, in zip enumeration
		// order.
		String searchStr = "META-INF/" + channelPrefix;
		try {
			zipfile = new ZipFile(sourceDir);
			Enumeration<?> entries = zipfile.entries();
			while (entries.hasMoreElements()) {

				ZipEntry entry = ((ZipEntry) entries.nextElement());
				String entryName = entry.getName();
				if (entryName.startsWith(searchStr)) {
					channelName = entryName;
					break;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (zipfile != null) {
				try {
					zipfile.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}
		// split takes the prefix as a regex. "META-INF/channel-abc" splits to two parts and
		// returns "abc". Entry "META-INF/channel-" yields one part after trailing empties are
		// dropped, so it returns "". So does no match.
		String[] split = channelName.split(channelPrefix);
		if (split == null || split.length < 2) {
			return "";
		}
		return channelName.substring(searchStr.length(), channelName.length());
	}

	public static void setAnalyticsChannel(Context context) {
		// 替换channel
		String channel = getChannelFromApk(context, "channel-");
		channel = TextUtils.isEmpty(channel) ? "freshshop" : channel;
		AnalyticsConfig.setChannel(channel);
	}
}
