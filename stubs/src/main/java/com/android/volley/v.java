// Stand-in for Volley Plus's progress listener (ProGuard name v): bytes received so far and the total (-1 when unknown).
package com.android.volley;

public interface v {
	void a(long transferred, long total);
}
