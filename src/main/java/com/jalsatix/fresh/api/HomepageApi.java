/*
 * Loads home page data by posting the query string as JSON to an address made of the base URL, the
 * homepage group resource and the query action resource.
 */
package com.jalsatix.fresh.api;

import com.android.volley.b.f;
import com.brisarel.base.VolleyRequests;
import com.brisarel.util.CommonUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.webapp.R;

public class HomepageApi extends VolleyRequests {

	/**
	 * The parts are joined as they are, with no slash added.
	 */
	public <T> void queryHomepage(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_HOMEPAGE)
			    + CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_HOMEPAGE_QUERY), 
				queryString,  listener);
	}
}
