/*
 * Groups four order endpoints: detail, list, submit and cancel. Each posts the caller's query
 * string as JSON through postJson to the order group resource joined with its own action resource.
 */
package com.jalsatix.fresh.api;

import com.android.volley.b.f;
import com.brisarel.base.VolleyRequests;
import com.brisarel.util.CommonUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.webapp.R;

public class OrderApi extends VolleyRequests {

	/**
	 * Gets order detail. The URL is the base URL, the order group, then the detail action, with no
	 * separator added between them.
	 */
	public <T> void queryOrderDetail(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_ORDER)
			    + CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_ORDER_QUERYDETAIL), 
				queryString,  listener);
	}
	
	/**
	 * Gets the order list under the same group.
	 */
	public <T> void queryOrderList(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_ORDER)
			    + CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_ORDER_QUERYLIST), 
			    queryString,  listener);
	}
	
	/**
	 * Submits an order. The body is whatever queryString the caller built, and nothing checks it
	 * here.
	 */
	public <T> void submitOrder(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_ORDER)
			    + CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_ORDER_SUBMITORDER), 
			    queryString,  listener);
	}
	
	/**
	 * Cancels an order through the cancel action resource.
	 */
	public <T> void cancelOrder(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_ORDER)
			    + CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_ORDER_CANCEL), 
			    queryString,  listener);
	}
}
