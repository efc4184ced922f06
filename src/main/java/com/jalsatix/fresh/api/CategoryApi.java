/*
 * Queries categories by posting the query string as JSON to an address formed from the base URL
 * and the category group and query resources.
 */
package com.jalsatix.fresh.api;

import com.android.volley.b.f;
import com.brisarel.base.VolleyRequests;
import com.brisarel.util.CommonUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.webapp.R;

public class CategoryApi extends VolleyRequests {

	/**
	 * clazz and listener are passed to postJson unchanged.
	 */
	public <T> void queryCategory(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_CATEGORY)
			    + CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_CATEGORY_QUERY), 
				queryString,  listener);
	}
}
