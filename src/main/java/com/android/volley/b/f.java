/*
 * Abstract listener with default implementations of four callback interfaces; request class b
 * calls b(String) on response text before Gson parsing and a(String) on its request body before
 * encoding.
 */
package com.android.volley.b;

import com.android.volley.error.VolleyError;
import com.android.volley.t;
import com.android.volley.u_2;
import com.android.volley.w;
import com.android.volley.x;

// Callbacks do nothing; request and response bodies pass through unchanged.
public abstract class f<T> implements t, u_2<T>, w, x {

	@Override
	public void a(VolleyError error) {

	}

	@Override
	public void a(T response) {

	}

	@Override
	public void a() {

	}

	@Override
	public String b(String responseBody) {
		return responseBody;
	}

	@Override
	public String a(String requestBody) {
		return requestBody;
	}

}
