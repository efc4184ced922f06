// Stand-in for Volley Plus's ParseError: the reply could not be turned into the request's result.
package com.android.volley.error;

public class ParseError extends VolleyError {
	public ParseError(Throwable cause) {
		super(cause);
	}
}
