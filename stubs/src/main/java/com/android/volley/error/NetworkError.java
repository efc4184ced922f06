// Stand-in for Volley Plus's NetworkError: the connection failed while talking to the server.
package com.android.volley.error;

public class NetworkError extends VolleyError {
	public NetworkError(Throwable cause) {
		super(cause);
	}
}
