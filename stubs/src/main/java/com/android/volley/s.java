// Stand-in for Volley's Response<T> (ProGuard name s): a request's parsed result or its error.
package com.android.volley;

import com.android.volley.error.VolleyError;

public class s<T> {
	final T result;
	final VolleyError error;

	private s(T result, VolleyError error) {
		this.result = result;
		this.error = error;
	}

	/** Success; cacheEntry is what c.f.a(k) gives (this stand-in keeps no cache of its own). */
	public static <T> s<T> a(T result, k cacheEntry) {
		return new s<T>(result, null);
	}

	public static <T> s<T> a(VolleyError error) {
		return new s<T>(null, error);
	}
}
