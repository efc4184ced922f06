/*
 * Wraps three commodity endpoints under one group resource. Each posts the caller's query string
 * as JSON and differs only in the action resource appended to the URL.
 */
package com.jalsatix.fresh.api;

import com.android.volley.b.f;
import com.brisarel.base.VolleyRequests;
import com.brisarel.util.CommonUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.webapp.R;

public class CommodityApi extends VolleyRequests {

	/**
	 * Lists products by category. The URL is the base URL, the commodity group, then the
	 * query-by-category action, joined without separators.
	 */
	public <T> void queryByCategory(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_COMMODITY)
			    + CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_COMMODITY_QUERYBYCATEGORY), 
				queryString,  listener);
	}
	
	/**
	 * Queries a single product detail through the query-product-detail action.
	 */
	public <T> void queryProductDetail(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_COMMODITY)
			    + CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_COMMODITY_QUERYPRODUCTDETAIL), 
				queryString,  listener);
	}
	
	/**
	 * Uses the plural details action resource, which is a different resource from the one
	 * queryProductDetail uses despite the near-identical name.
	 */
	public <T> void queryProductDetails(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_COMMODITY)
			    + CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_COMMODITY_QUERYPRODUCTDETAILS), 
				queryString,  listener);
	}
}
