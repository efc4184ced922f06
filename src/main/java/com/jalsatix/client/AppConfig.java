/*
 * Process-wide mutable static settings and session state shared across the app: the search
 * keyword, sort field and direction, image URL suffixes and hosts, the current user, a payable
 * total, city name and screen height. MyApplication.initOrderStatusMap fills orderStatusMap at
 * startup. No field here is synchronized.
 */
package com.jalsatix.client;

import android.os.Environment;

import com.jalsatix.mall.user.entity.UserInfo;

import java.util.HashMap;

public class AppConfig {
	public static String searchKeyword = "";
	public static String resetPhone;
	/**
	 * Evaluated once, when this class first loads, from the external storage root at that moment.
	 */
	public static final String imageCacheDir = Environment.getExternalStorageDirectory().getAbsolutePath()
			+ "/cache/images";

	public static String carInNumKey = "car_in_num";
	public static boolean sortAscending = true;

	// 促
	public static String sortField = "sale";
	/**
	 * 220*220
	 */
	public static String thumbSuffix = "_220x220.jpg?vs=1_1_0_3";
	/**
	 * 450*450
	 */
	public static String mediumSuffix = "_450x450.jpg?vs=1_1_0_3";
	public static String websiteUrl = "http://www.freshshop.example";
	public static String apiBaseUrl = "http://openapi.freshshop.example";
	public static String imageHost = "http://images.freshshop.example";
	public static String imageBaseUrl = "http://images.freshshop.example/o2oimg/";
	public static double payableTotal;
	public static UserInfo currentUser;
	/**
	 * 自定义订单状态
	 */
	public static HashMap<String, String> orderStatusMap = new HashMap<String, String>();
	public static String cityName;
	public static int screenHeight;
}
