/*
 * Saves base info by posting the caller's JSON query string to the base URL plus the base-info
 * group and save action resources.
 */
package com.jalsatix.fresh.api;

import com.android.volley.b.f;
import com.brisarel.base.VolleyRequests;
import com.brisarel.util.CommonUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.webapp.R;

public class BaseInfoApi extends VolleyRequests {

	
	/**
	 * No slashes are inserted between the parts, so the resource strings must carry their own.
	 */
	public <T> void saveBaseInfo(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_BASEINFO)
			    + CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_BASEINGO_SAVE), 
				queryString,  listener);
	}
}
