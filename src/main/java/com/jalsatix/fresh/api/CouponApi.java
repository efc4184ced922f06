/*
 * Sends coupon requests for listing and binding. Each posts the query string as JSON to the coupon
 * group resource joined with an action resource.
 */
package com.jalsatix.fresh.api;

import com.android.volley.b.f;
import com.brisarel.base.VolleyRequests;
import com.brisarel.util.CommonUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.webapp.R;

public class CouponApi extends VolleyRequests {

	/**
	 * Appends the query action to the base URL and coupon group.
	 */
	public <T> void queryCoupon(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_COUPON)
			    + CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_COUPON_QUERY), 
				queryString,  listener);
	}
	
	/**
	 * Uses the bind action, with the same URL scheme as queryCoupon and the same pass-through of
	 * clazz and listener.
	 */
	public <T> void bindCoupon(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_COUPON)
			    + CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_COUPON_BIND), 
				queryString,  listener);
	}
}
