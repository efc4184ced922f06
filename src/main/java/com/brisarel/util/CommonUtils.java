/*
 * Static helpers for Android apps: time parsing and formatting with SimpleDateFormat, resource and
 * package lookups, toasts and blocking dialogs, private SharedPreferences storage, dp conversion
 * and connectivity checks. The methods are independent and keep no state; each date call builds a
 * fresh formatter in the device's default time zone, and failures mostly fall back to a default
 * value rather than throwing.
 */
package com.brisarel.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.Toast;

import com.brisarel.resources.LayoutIds;
import com.brisarel.resources.ViewIds;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class CommonUtils {
	/**
	 * 时间字符串转成long
	 * 
	 * @param timestamp
	 * @param pattern
	 * @return
	 */
	public static long parseTime(String timestamp, String pattern) {
		// Returns 0 when the text doesn't match the pattern, so a failed parse looks the same as
		// the epoch.
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		try {
			return sdf.parse(timestamp).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			return 0;
		}
	}

	public static String getString2(Application app, int resid) {
		return app.getResources().getString(resid);
	}

	public static int getColor2(Application app, int resid) {
		return app.getResources().getColor(resid);
	}

	/**
	 * 获取顶部Activity名字
	 * 
	 * @param context
	 * @return
	 */
	public static String getTopActivityName(Context context) {
		String topActivityClassName = null;
		ActivityManager activityManager = (ActivityManager) (context.getSystemService(android.content.Context.ACTIVITY_SERVICE));
		// Requests at most one task, the foreground one; a null list yields null.
		List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
		if (runningTaskInfos != null) {
			ComponentName componentName = runningTaskInfos.get(0).topActivity;
			topActivityClassName = componentName.getClassName();
		}
		return topActivityClassName;
	}

	/**
	 * 显示Toast
	 * 
	 * @param app
	 * @param str
	 */
	public static void showToast(Application app, String str) {
		// Short duration; taking the application context lets code outside an activity show it.
		Toast.makeText(app, str, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 显示Dialog
	 * 
	 * @param context
	 * @param title
	 * @param message
	 * @return
	 */
	public static Dialog showDialog(Context context, String title, String message) {
		Dialog dialog;
		// Both empty picks a plain dialog themed with ViewIds.viewFooter and laid out with
		// LayoutIds.layoutMain; otherwise a spinner ProgressDialog shows the given texts. Neither
		// can be cancelled by the user, so the caller must dismiss the returned dialog.
		if (TextUtils.isEmpty(title) && TextUtils.isEmpty(message)) {
			dialog = new Dialog(context, ViewIds.viewFooter);
			dialog.setContentView(LayoutIds.layoutMain);
			dialog.setCancelable(false);
			dialog.show();
		} else {
			ProgressDialog progressDialog = new ProgressDialog(context);
			dialog = progressDialog;
			progressDialog.setCancelable(false);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setTitle(title);
			progressDialog.setMessage(message);
			progressDialog.show();
		}
		return dialog;
	}

	public static void putBooleanPref(Context context, String key, boolean value) {
		// All preference helpers share one private file named after the package; commit writes
		// synchronously and its result is ignored.
		final SharedPreferences settings = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		final SharedPreferences.Editor edit = settings.edit();
		edit.putBoolean(key, value);
		edit.commit();
	}

	public static boolean getBooleanPref(Context context, String key) {
		final SharedPreferences settings = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		// A missing key reads as false.
		return settings.getBoolean(key, false);
	}

	public static void putStringPref(Context context, String key, String value) {
		final SharedPreferences settings = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		final SharedPreferences.Editor edit = settings.edit();
		edit.putString(key, value);
		edit.commit();
	}

	public static String getStringPref(Context context, String key) {
		final SharedPreferences settings = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		// A missing key reads as an empty string, not null.
		return settings.getString(key, "");
	}

	/**
	 * dp转成像素
	 * 
	 * @param app
	 * @param dp
	 * @return
	 */
	public static int dpToPx(Application app, int dp) {
		// Truncates toward zero: 3 dp at density 1.5 is 4.5 and becomes 4.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, app.getResources().getDisplayMetrics());
	}

	/**
	 * 是否有网络
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isNetworkAvailable(Context context) {
		if (context != null) {
			ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = connectivity.getActiveNetworkInfo();
			// No context or no active network both report false.
			if (info != null) {
				return info.isAvailable();
			}
		}
		return false;
	}

	/**
	 * 获得版本名称
	 * 
	 * @param context
	 * @return
	 */
	public static String getAppVersionName(Context context) {
		// Stays empty if the package lookup fails.
		String versionName = "";
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionName = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * 获得版本号
	 * 
	 * @param context
	 * @return
	 */
	public static int getAppVersionCode(Context context) {
		// Stays 0 if the package lookup fails.
		int versionCode = 0;
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionCode = pi.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	public static String formatTimestamp(Long timestamp) {
		// Uses the default pattern, e.g. 0L formats as 1970-01-01 00:00:00 in a UTC time zone.
		return formatTimestamp(timestamp, null);
	}

	/**
	 * 时间转成字符串
	 * 
	 * @param timestamp
	 * @param pattern
	 * @return
	 */
	public static String formatTimestamp(Long timestamp, String pattern) {
		// Null, empty or the literal text "null" all fall back to the full date-time pattern.
		if (pattern == null || pattern.equals("") || pattern.equals("null"))
			pattern = "yyyy-MM-dd HH:mm:ss";
		String date = "";
		// A null timestamp gives an empty string, whereas formatDate returns null for a null date.
		if (timestamp != null) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(timestamp);
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			date = format.format(calendar.getTime());
		}
		return date;
	}

	/**
	 * 时间转成字符串
	 * 
	 * @param date
	 * @return
	 */
	public static String formatDate(Date date) {
		return formatDate(date, "yyyy-MM-dd HH:mm:ss");
	}

	public static String formatDate(Date date, String pattern) {
		if (date == null)
			return null;
		if (pattern == null || pattern.equals("") || pattern.equals("null"))
			pattern = "yyyy-MM-dd HH:mm:ss";
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		return format.format(date);
	}

}
