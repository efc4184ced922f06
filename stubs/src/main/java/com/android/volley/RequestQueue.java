// Stand-in for Volley's RequestQueue and its network dispatch: each request goes over HttpURLConnection on a worker
// thread; its start hook, download progress, result and error are delivered on the main looper.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.error.NetworkError;
import com.android.volley.error.NoConnectionError;
import com.android.volley.error.ServerError;
import com.android.volley.error.TimeoutError;
import com.android.volley.error.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {

	private static final int TIMEOUT_MS = 10000;

	/** Worker threads shared by every queue; daemon threads, so they never keep the process alive. */
	private static final ExecutorService WORKERS = Executors.newCachedThreadPool(runnable -> {
		Thread thread = new Thread(runnable, "volley-worker");
		thread.setDaemon(true);
		return thread;
	});

	private final Handler main = new Handler(Looper.getMainLooper());

	/** Calls the start hook on the main looper, then sends the request from a worker thread. */
	public <T> void add(final Request<T> request) {
		Runnable start = () -> {
			if (request.startListener != null) {
				request.startListener.a();
			}
			WORKERS.execute(() -> perform(request));
		};
		if (Looper.myLooper() == Looper.getMainLooper()) {
			start.run();
		} else {
			main.post(start);
		}
	}

	private <T> void perform(final Request<T> request) {
		s<T> response;
		try {
			response = request.a(fetch(request));
		} catch (VolleyError error) {
			response = s.a(error);
		} catch (RuntimeException e) {
			response = s.a(new VolleyError(e));
		}
		final s<T> delivered = response;
		main.post(() -> {
			if (delivered.error == null) {
				request.b(delivered.result);
			} else if (request.errorListener != null) {
				request.errorListener.a(delivered.error);
			}
		});
	}

	private k fetch(Request<?> request) throws VolleyError {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(request.url).openConnection();
			// Each request is tried once with 10-second timeouts, unlike Volley's default retry
			// policy (2500 ms, one retry).
			connection.setConnectTimeout(TIMEOUT_MS);
			connection.setReadTimeout(TIMEOUT_MS);
			connection.setUseCaches(request.shouldCache);
			connection.setRequestMethod(Request.METHODS[request.method]);
			for (Map.Entry<String, String> header : request.h().entrySet()) {
				connection.setRequestProperty(header.getKey(), header.getValue());
			}
			// Only POST and PUT carry a body (a GET with output would turn into a POST).
			byte[] body = request.method == 1 || request.method == 2 ? request.p() : null;
			if (body != null) {
				if (connection.getRequestProperty("Content-Type") == null) {
					connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				}
				connection.setDoOutput(true);
				connection.setFixedLengthStreamingMode(body.length);
				OutputStream out = connection.getOutputStream();
				out.write(body);
				out.close();
			}
			int status = connection.getResponseCode();
			Map<String, String> headers = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
			for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
				if (header.getKey() != null && !header.getValue().isEmpty()) {
					headers.put(header.getKey(), header.getValue().get(header.getValue().size() - 1));
				}
			}
			InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
			k reply = new k(status, read(in, connection.getContentLengthLong(),
					request instanceof v ? (v) request : null), headers);
			if (status < 200 || status > 299) {
				throw new ServerError(reply);
			}
			return reply;
		} catch (SocketTimeoutException e) {
			throw new TimeoutError();
		} catch (UnknownHostException | ConnectException e) {
			throw new NoConnectionError(e);
		} catch (IOException e) {
			throw new NetworkError(e);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/** Reads the whole body, telling a progress listener of each chunk on the main looper. */
	private byte[] read(InputStream in, final long total, final v progress) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		if (in == null) {
			return bytes.toByteArray();
		}
		byte[] buffer = new byte[8192];
		long done = 0;
		int count;
		while ((count = in.read(buffer)) != -1) {
			bytes.write(buffer, 0, count);
			done += count;
			if (progress != null) {
				final long transferred = done;
				main.post(() -> progress.a(transferred, total));
			}
		}
		in.close();
		return bytes.toByteArray();
	}
}
