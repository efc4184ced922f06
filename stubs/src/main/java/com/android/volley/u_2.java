// Stand-in for Volley Plus's response listener (ProGuard name u_2): given a request's parsed result on the main looper.
package com.android.volley;

public interface u_2<T> {
	void a(T response);
}
