/*
 * Wraps user endpoints. Password reset, registration, login and the address list, edit, delete and
 * save calls all post the query string as JSON under the users group resource. getUserById instead
 * uses the inherited getWithoutCache on a path that ends in the id.
 */
package com.jalsatix.fresh.api;

import com.android.volley.b.f;
import com.brisarel.base.VolleyRequests;
import com.brisarel.util.CommonUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.webapp.R;

public class UsersApi extends VolleyRequests {

	/**
	 * Resets a password. The URL is the base URL, the users group and the reset action, joined
	 * without separators.
	 */
	public <T> void resetPassword(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz, AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_USERS) + 
				CommonUtils.getString2(MyApplication.getInstance(), R.string.API_USERS_RESETPASS), queryString, listener);
	}
	
	/**
	 * Registration posts whatever queryString the caller built, and nothing is checked here.
	 */
	public <T> void register(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz, AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_USERS) + 
				CommonUtils.getString2(MyApplication.getInstance(), R.string.API_USERS_REGISTER), queryString, listener);
	}
	
	/**
	 * Login uses the same users group with the login action resource.
	 */
	public <T> void  login(Class<T> clazz, String queryString,	f<T> listener ){
		postJson(clazz, 
				AppConfig.apiBaseUrl + 
				CommonUtils.getString2(MyApplication.getInstance(), R.string.API_USERS) + 
				CommonUtils.getString2(MyApplication.getInstance(), R.string.API_USERS_LOGIN), queryString, listener);
	}
	
	/**
	 * Gets the address list under the users group.
	 */
	public <T> void getAddressList(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_USERS)
			    + CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_USERS_ADDRESSLIST), 
				queryString,  listener);
	}
	
	/**
	 * Edits an address through the edit action resource.
	 */
	public <T> void editAddress(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_USERS)
			    + CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_USERS_EDITADDRESS), 
				queryString,  listener);
	}
	
	/**
	 * Deletes an address through the delete action resource.
	 */
	public <T> void deleteAddress(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_USERS)
			    + CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_USERS_DELETEADDRESS), 
				queryString,  listener);
	}
	
	/**
	 * Saves an address through the save action resource.
	 */
	public <T> void saveAddress(Class<T> clazz, String queryString,f<T> listener){
		postJson(clazz,  AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_USERS)
			    + CommonUtils.getString2(MyApplication.getInstance(),	R.string.API_USERS_SAVEADDRESS), 
				queryString,  listener);
	}
	
	/**
	 * Unlike the other calls, this path is the group resource, then "/", then the id as given,
	 * with no escaping here. For id 42 the path ends in the group text followed by /42, and a null
	 * id becomes the text null.
	 */
	public <T> void getUserById(Class<T> clazz, String id, f<T> listener){
		getWithoutCache(clazz,
				AppConfig.apiBaseUrl
				+ CommonUtils.getString2(MyApplication.getInstance(), R.string.API_USERS)
				+ "/"
				+ id,
				"",
				listener);
	}
}
