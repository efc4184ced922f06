// Stand-in for Volley Plus's ServerError: the server answered with a status outside 2xx (kept in networkResponse).
package com.android.volley.error;

import com.android.volley.k;

public class ServerError extends VolleyError {
	public ServerError(k response) {
		super(response);
	}
}
