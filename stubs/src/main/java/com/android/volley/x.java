// Stand-in for the library's start hook (ProGuard name x): a() is called on the main looper when a request is queued,
// before it goes to the network.
package com.android.volley;

public interface x {
	void a();
}
