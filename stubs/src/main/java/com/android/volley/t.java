// Stand-in for Volley Plus's error listener (ProGuard name t): told of a request's failure on the main looper.
package com.android.volley;

import com.android.volley.error.VolleyError;

public interface t {
	void a(VolleyError error);
}
