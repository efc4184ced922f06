// Stand-in for Volley's HttpHeaderParser (ProGuard name c.f): the cache entry of a response and the charset of its
// Content-Type header.
package com.android.volley.c;

import com.android.volley.k;

import java.util.Map;

public class f {

	/** The response itself is the entry; caching is left to HttpURLConnection (see Request.a(boolean)). */
	public static k a(k response) {
		return response;
	}

	/** The charset named in Content-Type, else HTTP's default ISO-8859-1. */
	public static String a(Map<String, String> headers) {
		String type = headers == null ? null : headers.get("Content-Type");
		if (type != null) {
			for (String part : type.split(";")) {
				String[] pair = part.trim().split("=", 2);
				if (pair.length == 2 && pair[0].trim().equalsIgnoreCase("charset")) {
					return pair[1].trim().replace("\"", "");
				}
			}
		}
		return "ISO-8859-1";
	}
}
