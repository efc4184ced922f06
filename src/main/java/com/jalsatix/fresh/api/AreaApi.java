/*
 * Fetches area data by building a request object directly from a fixed URL and the given map,
 * instead of using postJson, and then adding it to the application's request queue.
 */
package com.jalsatix.fresh.api;

import com.android.volley.b.b;
import com.android.volley.b.f;
import com.brisarel.base.BaseApplication;
import com.brisarel.base.VolleyRequests;

import java.util.HashMap;

public class AreaApi extends VolleyRequests {

	public<T> void getAreas(Class<T> clazz, HashMap<String, String> json, f<T> listener){
		String url = "http://www.shop.example//wapapi/getarea";
		b<T> gsonRequest = new b<T>(1, url, clazz, null, json, listener);
		BaseApplication.getInstance().addToRequestQueue(gsonRequest);
	}
}
