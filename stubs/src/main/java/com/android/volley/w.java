// Stand-in for the library's body hooks (ProGuard name w): a(String) may rewrite the request body before it is sent,
// b(String) the response body before it is parsed. The project's request class com.android.volley.b.b calls both.
package com.android.volley;

public interface w {
	String a(String requestBody);

	String b(String responseBody);
}
