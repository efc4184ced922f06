// Stand-in for xUtils 2's com.lidroid.xutils.HttpUtils: sends requests with HttpURLConnection on a
// pool of worker threads and calls the callback on the main looper. Responses are never cached
// (what the cache expiry of 0 that the app sets asks for); cookies a reply sets are sent again on
// this client's later requests.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {

    private final int timeout;
    private final CookieManager cookies = new CookieManager(null, java.net.CookiePolicy.ACCEPT_ALL);
    private final HttpClient httpClient = new HttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int poolSize = 3;
    private ExecutorService pool;
    private String charset = "UTF-8";

    public HttpUtils(int connTimeout) {
        this.timeout = connTimeout;
    }

    /**
     * Ignored, because nothing is cached here; xUtils keeps GET responses in its cache for this
     * long.
     */
    public HttpUtils configCurrentHttpCacheExpiry(long expiry) {
        return this;
    }

    /**
     * Ignored as well, unlike xUtils, which sets the default expiry of its GET response cache.
     */
    public HttpUtils configDefaultHttpCacheExpiry(long expiry) {
        return this;
    }

    public synchronized HttpUtils configRequestThreadPoolSize(int size) {
        poolSize = size;
        if (pool != null) pool.shutdown();
        pool = null;
        return this;
    }

    public HttpUtils configResponseTextCharset(String charset) {
        this.charset = charset;
        return this;
    }

    public HttpClient getHttpClient() {
        return httpClient;
    }

    public <T> void send(HttpRequest.HttpMethod method, String url, RequestCallBack<T> callBack) {
        send(method, url, null, callBack);
    }

    /** Query parameters go on the url for GET and POST alike; a POST sends an empty form body. */
    public <T> void send(final HttpRequest.HttpMethod method, String url, RequestParams params,
                         final RequestCallBack<T> callBack) {
        final String target = escape(params == null ? url : params.appendTo(url));
        onMain(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        pool().execute(new Runnable() {
            @Override
            public void run() {
                String body = null;
                HttpException error;
                try {
                    HttpURLConnection conn = open(method, target);
                    int code = conn.getResponseCode();
                    cookies.put(URI.create(target), conn.getHeaderFields());
                    InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
                    body = in == null ? "" : read(in);
                    error = code < 300 ? null
                            : new HttpException("HTTP " + code + " " + conn.getResponseMessage(), null);
                    conn.disconnect();
                } catch (IOException | RuntimeException e) {
                    error = new HttpException(e.toString(), e);
                }
                final HttpException failure = error;
                final String text = body;
                onMain(new Runnable() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void run() {
                        // On failure, msg is the server's error body when one came; xUtils hands
                        // onFailure the exception's message, such as the HTTP reason phrase.
                        if (failure == null) callBack.onSuccess(new ResponseInfo<T>((T) text));
                        else callBack.onFailure(failure, text != null && !text.isEmpty() ? text : failure.getMessage());
                    }
                });
            }
        });
    }

    private HttpURLConnection open(HttpRequest.HttpMethod method, String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(timeout);
        conn.setReadTimeout(timeout);
        conn.setRequestMethod(method.name());
        for (Map.Entry<String, List<String>> header
                : cookies.get(URI.create(url), Collections.<String, List<String>>emptyMap()).entrySet()) {
            for (String value : header.getValue()) conn.addRequestProperty(header.getKey(), value);
        }
        if (method == HttpRequest.HttpMethod.POST) {
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            conn.getOutputStream().close();
        }
        return conn;
    }

    /** Percent-encodes, as UTF-8, the characters a url may not carry raw (spaces, non-ASCII, ...). */
    private static String escape(String url) {
        StringBuilder sb = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            if (b > ' ' && b < 0x7f && "\"<>\\^`{|}".indexOf(b) < 0) sb.append((char) b);
            else sb.append('%').append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    private String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        in.close();
        return out.toString(charset);
    }

    private synchronized ExecutorService pool() {
        if (pool == null) {
            pool = Executors.newFixedThreadPool(poolSize, r -> {
                Thread thread = new Thread(r, "HttpUtils");
                thread.setDaemon(true);
                return thread;
            });
        }
        return pool;
    }

    private void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else mainHandler.post(r);
    }

    /** Stands in for the Apache HttpClient xUtils exposes: only its parameters. */
    public static class HttpClient {
        private final Params params = new Params();

        public Params getParams() {
            return params;
        }
    }

    public static class Params {
        private final Map<String, Object> values = new HashMap<String, Object>();

        /**
         * Values are stored but never read, so settings made here, such as a user agent or
         * timeouts, have no effect, unlike on Apache HttpClient.
         */
        public synchronized Params setParameter(String name, Object value) {
            values.put(name, value);
            return this;
        }
    }
}
