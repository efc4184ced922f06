package com.android.volley.b;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.aa;
import com.android.volley.error.ParseError;
import com.android.volley.k;
import com.android.volley.s;
import com.android.volley.u_2;
import com.android.volley.w;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * 通过 {@link Gson} 自动解析实体数据的请求
 * 
 */
public class b<T> extends Request<T> {

	private final Gson a = new Gson();
	private final Class<T> b;

	private final Map<String, String> c;
	private final w g;
	private final u_2<T> f_4;
	private Map<String, String> d;
	private String e;

	/**
	 * Make a request and return a parsed object from JSON.
	 * 
	 * @param url
	 *            URL of the request to make
	 * @param clazz
	 *            Relevant class object, for Gson's reflection
	 * @param headers
	 *            Map of request headers
	 */
	public b(int method, String url, Class<T> clazz,
			Map<String, String> headers, String requestBody,
			f<T> listener) {
		super(method, url, listener);
		this.b = clazz;
		this.c = headers;
		this.e = requestBody;

		this.f_4 = listener;

		this.g = listener;
	}

	public b(int method, String url, Class<T> clazz,
			Map<String, String> headers, Map<String, String> params,
			f<T> listener) {
		super(method, url, listener, listener);
		this.b = clazz;
		this.c = headers;
		this.d = params;

		this.f_4 = listener;

		this.g = listener;
	}

	@Override
	protected s<T> a(
			com.android.volley.k response) {
		s<T> volleyResponse = null;
		try {
			// Decodes with the charset taken from response headers c.
			String json = new String(response.b, com.android.volley.c.f.a(response.c));

			aa.b("GsonRequest-%s", json);

			String decodedJson = null;
			// g is the same object as the listener, so it is null only when no listener was given.
			// Its b(json) may rewrite the body before parsing.
			if (g != null) {
				decodedJson = g.b(json);
			} else {
				decodedJson = json;
			}

			final T response2 = a.fromJson(decodedJson, b);

			volleyResponse = s.a(response2,
					com.android.volley.c.f.a(response));
		} catch (UnsupportedEncodingException e) {
			volleyResponse = s.a(new ParseError(
					e));
		} catch (JsonSyntaxException e) {
			volleyResponse = s.a(new ParseError(
					e));
		}
		return volleyResponse;
	}

	@Override
	protected void b(T response) {
		if (f_4 != null) {
			f_4.a(response);
		}
	}

	/**
	 * @return The headers passed in, or the superclass headers if none are set.
	 * @see com.android.volley.Request#h()
	 */
	@Override
	public Map<String, String> h() {
		return c != null ? c : super.h();
	}

	@Override
	protected Map<String, String> m() {
		// d is set only by the params constructor. The body-string constructor always falls back
		// to the superclass params.
		return d != null ? d : super.m();
	}

	@Override
	public byte[] p() {
		byte[] bytes = null;
		try {
			// A non-empty body string takes precedence over params and is sent as UTF-8.
			if (!TextUtils.isEmpty(e)) {
				aa.b("GsonRequest-param-%s", e);
				String body = e;
				if (g != null) {
					// The rewritten text is kept local, so e stays the original body.
					body = g.a(e);
				}
				bytes = body.getBytes("utf-8");
			} else {
				bytes = super.p();
			}
		} catch (UnsupportedEncodingException uee) {
			aa.d(
					"Unsupported Encoding while trying to get the bytes of %s using %s",
					e, "utf-8");
			// A null body is returned when the encoding fails.
			bytes = null;
		}
		return bytes;
	}
}
