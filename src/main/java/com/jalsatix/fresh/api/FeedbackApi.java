/*
 * Submits feedback by posting the caller's JSON query string to the base URL plus the feedback
 * group and add action resources.
 */
package com.jalsatix.fresh.api;

import com.android.volley.b.f;
import com.brisarel.base.VolleyRequests;
import com.brisarel.util.CommonUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.webapp.R;

public class FeedbackApi extends VolleyRequests {

	
	/**
	 * Both resource strings are looked up again on each call.
	 */
	public <T> void addFeedback(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_FEEDBACK)
			    + CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_FEEDBACK_ADD), 
				queryString,  listener);
	}
}
