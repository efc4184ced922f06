/*
 * Sends an activity picture code request through the inherited postJson, with the address built
 * from the base URL and two string resources.
 */
package com.jalsatix.fresh.api;

import com.android.volley.b.f;
import com.brisarel.base.VolleyRequests;
import com.brisarel.util.CommonUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.webapp.R;

public class ActivityPicApi extends VolleyRequests {

	/**
	 * The three parts are joined with no separator, so base B, group G and action A give BGA.
	 */
	public <T> void getActivityPicCode(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_ACTIVITYPIC)
			    + CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_ACTIVITYPIC_CODE), 
				queryString,  listener);
	}
	
}
