// Stand-in for Volley Plus's NoConnectionError: the server could not be reached (unknown host, refused connection).
package com.android.volley.error;

public class NoConnectionError extends NetworkError {
	public NoConnectionError(Throwable cause) {
		super(cause);
	}
}
