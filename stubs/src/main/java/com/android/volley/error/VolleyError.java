// Stand-in for Volley Plus's com.android.volley.error.VolleyError: a failed request, with the server's reply
// (networkResponse) when there was one.
package com.android.volley.error;

import com.android.volley.k;

public class VolleyError extends Exception {
	public final k networkResponse;

	public VolleyError() {
		networkResponse = null;
	}

	public VolleyError(String message) {
		super(message);
		networkResponse = null;
	}

	public VolleyError(Throwable cause) {
		super(cause);
		networkResponse = null;
	}

	public VolleyError(k response) {
		networkResponse = response;
	}
}
