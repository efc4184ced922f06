// Stand-in for the ApplicationController application singleton that holds the Volley request queue
// (com.brisarel.base.BaseApplication extends it). a() = getInstance(), a(Request) = addToRequestQueue(Request).
package com.android.volley;

import android.app.Application;

public class ApplicationController extends Application {

	private static ApplicationController instance;

	private RequestQueue requestQueue;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static synchronized ApplicationController getInstance() {
		return instance;
	}

	public static ApplicationController a() {
		return getInstance();
	}

	public RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			requestQueue = new RequestQueue();
		}
		return requestQueue;
	}

	public <T> void addToRequestQueue(Request<T> request) {
		getRequestQueue().add(request);
	}

	public <T> void a(Request<T> request) {
		addToRequestQueue(request);
	}
}
