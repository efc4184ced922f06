/*
 * Wraps three store-location endpoints. Each one posts the caller's query string as JSON through
 * the inherited postJson and passes the response class and listener through unchanged.
 */
package com.jalsatix.fresh.api;

import com.android.volley.b.f;
import com.brisarel.base.VolleyRequests;
import com.brisarel.util.CommonUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.webapp.R;

public class AddressLocationApi extends VolleyRequests {
	
	/**
	 * Loads stores. The URL is the base URL, then the location group resource, then the load-store
	 * resource, joined with no slash added between them.
	 */
	public <T> void queryStore(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_ADDRESSLOCATION)
			    + CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_ADDRESSLOCATION_LOADSTORE), 
				queryString,  listener);
	}
	
	/**
	 * Uses the same group segment as queryStore, with the search-store action resource appended.
	 */
	public <T> void searchStore(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_ADDRESSLOCATION)
			    + CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_ADDRESSLOCATION_SEARCHSTORE), 
				queryString,  listener);
	}
	
	/**
	 * Uses the API_ADDRESSLOCATION_SUGGESTIONBYDELRANGE resource as its action segment under the
	 * same group.
	 */
	public <T> void getSuggestion(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_ADDRESSLOCATION)
			    + CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_ADDRESSLOCATION_SUGGESTIONBYDELRANGE), 
				queryString,  listener);
	}
}
