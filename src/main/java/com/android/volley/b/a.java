/*
 * Saves an HTTP response body to a file at a caller-given path and delivers that path as a String
 * to the listener passed in. Delivery runs b, then c, which calls the listener only when it is
 * non-null; progress reported to a(long, long) goes to the listener last set with a(v), if any.
 */
package com.android.volley.b;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.k;
import com.android.volley.s;
import com.android.volley.u_2;
import com.android.volley.v;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class a extends Request<String> implements v {

    private final String b;
    private final u_2<String> a;

    private v c;

    public a(String url, String path, f<String> listener) {
        super(0, url, listener);
        this.b = path;
        this.a = listener;
        a(false);
    }

    // Writes the response body to the target file and delivers its path.
    @Override
    protected s<String> a(k response) {
        // Stays null when opening or writing the file fails; the finally block then sets it to an
        // empty string, so the listener gets "" rather than null.
        String parsedResponse = null;
        try {
            final byte[] bytes = response.b;
            final FileOutputStream outputStream = new FileOutputStream(b);
            outputStream.write(bytes);
            outputStream.close();
            parsedResponse = b;
        } catch (UnsupportedEncodingException e) {
            parsedResponse = new String(response.b);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (TextUtils.isEmpty(parsedResponse)) {
                parsedResponse = "";
            }
        }
        return s.a(parsedResponse, com.android.volley.c.f.a(response));
    }

    @Override
    public void a(long uploaded, long total) {
        if (c != null) {
            c.a(uploaded, total);
        }
    }

    public void a(v progressListener) {
        this.c = progressListener;
    }

    @Override
    protected void b(String response) {
        c(response);
    }

    protected void c(String response) {
        if (a != null) {
            a.a(response);
        }
    }
}
