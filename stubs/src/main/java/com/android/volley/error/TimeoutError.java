// Stand-in for Volley Plus's TimeoutError: connecting or reading took longer than the request's timeout.
package com.android.volley.error;

public class TimeoutError extends VolleyError {
}
