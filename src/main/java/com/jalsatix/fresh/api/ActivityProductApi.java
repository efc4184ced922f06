/*
 * Queries activity products by posting the caller's query string as JSON to an endpoint made of
 * the base URL and two string resources.
 */
package com.jalsatix.fresh.api;

import com.android.volley.b.f;
import com.brisarel.base.VolleyRequests;
import com.brisarel.util.CommonUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.webapp.R;

public class ActivityProductApi extends VolleyRequests {
	
	/**
	 * Both resource strings are read from the application instance, not from a caller context, on
	 * each call.
	 */
	public <T> void queryActivityProduct(Class<T> clazz, String queryString, f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),
						R.string.API_ACTIVITYPRODUCT)
				+ CommonUtils.getString2(
						MyApplication.getInstance(),
						R.string.API_ACTIVITYPRODUCT_QUERY),
				queryString, listener);
	}
}
