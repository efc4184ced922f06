// Stand-in for Volley Plus's Request<T> with the ProGuard member names the project uses: a(boolean) = setShouldCache,
// h() = getHeaders, m() = getParams, p() = getBody, a(k) = parseNetworkResponse, b(T) = deliverResponse.
// RequestQueue runs it: start hook, HTTP on a worker thread, a(k) there, then b(T) or the error listener on the main looper.
package com.android.volley;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

public abstract class Request<T> {

	/** The method numbers the callers pass: 0 GET, 1 POST, 2 PUT, 3 DELETE. */
	static final String[] METHODS = { "GET", "POST", "PUT", "DELETE" };

	final int method;
	final String url;
	final t errorListener;
	final x startListener;
	boolean shouldCache = true;

	/** The error listener is also the start hook when it is one. */
	public Request(int method, String url, t errorListener) {
		this(method, url, errorListener, errorListener instanceof x ? (x) errorListener : null);
	}

	public Request(int method, String url, t errorListener, x startListener) {
		this.method = method;
		this.url = url;
		this.errorListener = errorListener;
		this.startListener = startListener;
	}

	/** Whether HttpURLConnection may answer from (and store in) its response cache. */
	public void a(boolean shouldCache) {
		this.shouldCache = shouldCache;
	}

	public Map<String, String> h() {
		return Collections.emptyMap();
	}

	protected Map<String, String> m() {
		return null;
	}

	/** The params of m() form-encoded in UTF-8, or null when there are none. */
	public byte[] p() {
		Map<String, String> params = m();
		if (params == null || params.isEmpty()) {
			return null;
		}
		StringBuilder body = new StringBuilder();
		for (Map.Entry<String, String> param : params.entrySet()) {
			if (body.length() > 0) {
				body.append('&');
			}
			body.append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8)).append('=')
					.append(URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8));
		}
		return body.toString().getBytes(StandardCharsets.UTF_8);
	}

	protected abstract s<T> a(k response);

	protected abstract void b(T response);
}
