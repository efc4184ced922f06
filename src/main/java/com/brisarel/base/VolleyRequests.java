/*
 * Two helpers that build a request from a method code, URL, response class and listener, then hand
 * it to BaseApplication.a().a(...).
 */
package com.brisarel.base;

import java.util.HashMap;
import java.util.Map;

public class VolleyRequests {

	public <T> void postJson(Class<T> cls, String url, String body, com.android.volley.b.f<T> listener) {
			// The body string is sent as given, labelled as JSON by this header.
			Map<String, String> headers = new HashMap<String, String>();
			headers.put("Content-Type", "application/json");
			// 1: POST
			com.android.volley.b.b<T> request = new com.android.volley.b.b<T>(1, url,
					cls, headers, body, listener);
			BaseApplication.a().a(request);
	}

	public <T> void getWithoutCache(Class<T> cls, String url, String requestTag, com.android.volley.b.f<T> listener) {
		// 0: GET
		com.android.volley.b.b<T> request = new com.android.volley.b.b<T>(0, url,
				cls, null, requestTag, listener);
		request.a(false);
		BaseApplication.a().a(request);
	}
	

}
