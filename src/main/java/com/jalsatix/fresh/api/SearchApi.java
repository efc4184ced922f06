/*
 * Runs a search by posting the query string as JSON to the base URL followed by the search group
 * and search action resources.
 */
package com.jalsatix.fresh.api;

import com.android.volley.b.f;
import com.brisarel.base.VolleyRequests;
import com.brisarel.util.CommonUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.webapp.R;

public class SearchApi extends VolleyRequests {

	/**
	 * No separator is inserted between the parts.
	 */
	public <T> void search(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_SEARCH)
			    + CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_SEARCH_SEARCH),  queryString,  listener);
	}
}
