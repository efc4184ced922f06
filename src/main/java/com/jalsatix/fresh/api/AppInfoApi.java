/*
 * Requests app update information by posting the query string as JSON to the base URL joined with
 * the app-info group and update action resources.
 */
package com.jalsatix.fresh.api;

import com.android.volley.b.f;
import com.brisarel.base.VolleyRequests;
import com.brisarel.util.CommonUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.webapp.R;

public class AppInfoApi extends VolleyRequests {

	
	/**
	 * Nothing is checked locally, so a null or empty queryString goes to postJson as it is.
	 */
	public <T> void getAppUpdate(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_APPINFO)
			    + CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_APPINFO_UPDATE), 
				queryString,  listener);
	}
}
