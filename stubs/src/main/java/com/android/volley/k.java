// Stand-in for Volley's network response (ProGuard name k): a = HTTP status, b = body bytes, c = headers
// (names compared without regard to case).
package com.android.volley;

import java.util.Map;

public class k {
	public final int a;
	public final byte[] b;
	public final Map<String, String> c;

	public k(int statusCode, byte[] data, Map<String, String> headers) {
		a = statusCode;
		b = data;
		c = headers;
	}
}
