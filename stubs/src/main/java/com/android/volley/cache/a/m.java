// Stand-in for Volley Plus's simple image loader (ProGuard name cache.a.m): fetches an image URL through a request
// queue, decodes it to a Bitmap on the worker thread and keeps recent bitmaps in memory.
package com.android.volley.cache.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.error.ParseError;
import com.android.volley.k;
import com.android.volley.s;
import com.android.volley.t;
import com.android.volley.u_2;

import java.io.IOException;

public class m {

	private static final LruCache<String, Bitmap> MEMORY = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
		@Override
		protected int sizeOf(String url, Bitmap bitmap) {
			return bitmap.getByteCount();
		}
	};

	private final RequestQueue queue;

	public m(RequestQueue queue) {
		this.queue = queue;
	}

	public m(Context context) {
		this(new RequestQueue());
	}

	/** Gives the URL's bitmap to listener (at once when held in memory), or the failure to errorListener. */
	public void get(final String url, final u_2<Bitmap> listener, t errorListener) {
		Bitmap held = MEMORY.get(url);
		if (held != null) {
			listener.a(held);
			return;
		}
		queue.add(new Request<Bitmap>(0, url, errorListener) {
			@Override
			protected s<Bitmap> a(k response) {
				Bitmap bitmap = BitmapFactory.decodeByteArray(response.b, 0, response.b.length);
				if (bitmap == null) {
					return s.a(new ParseError(new IOException("not an image: " + url)));
				}
				MEMORY.put(url, bitmap);
				return s.a(bitmap, com.android.volley.c.f.a(response));
			}

			@Override
			protected void b(Bitmap bitmap) {
				listener.a(bitmap);
			}
		});
	}
}
