/*
 * Wraps three shopping cart endpoints under one cart group resource. Each posts the caller's query
 * string as JSON and passes clazz and listener to postJson.
 */
package com.jalsatix.fresh.api;

import com.android.volley.b.f;
import com.brisarel.base.VolleyRequests;
import com.brisarel.util.CommonUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.webapp.R;

public class ShoppingCartApi extends VolleyRequests {

	/**
	 * Checks the cart. The URL is the base URL, the cart group and the check action resource,
	 * concatenated.
	 */
	public <T> void checkShoppingCart(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_SHOPPINGCART)
			    + CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_SHOPPINGCART_CHECK), 
				queryString,  listener);
	}
	
	/**
	 * Uses the separate API_SHOPPINGCART_CHECK_APP resource, which is a different action resource
	 * from the one checkShoppingCart uses.
	 */
	public <T> void checkShoppingCartApp(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_SHOPPINGCART)
			    + CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_SHOPPINGCART_CHECK_APP), 
				queryString,  listener);
	}
	
	/**
	 * Gets basic cart information through its own action resource.
	 */
	public <T> void getShoppingCartBasicInfo(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_SHOPPINGCART)
			    + CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_SHOPPINGCART_BASICINFORMIATION), 
				queryString,  listener);
	}
}
