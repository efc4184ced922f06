/*
 * Abstract request base exposing a string map, a map of e values, a flag and a fixed "utf-8"
 * charset; progress and results go to their listeners only when those are non-null.
 */
package com.android.volley.b;

import com.android.volley.Request;
import com.android.volley.u_2;
import com.android.volley.v;

import java.util.Map;

public abstract class d<T> extends Request<T> implements v {

    private v b;
    private u_2<T> a;

    private Map<String, String> d;
    private Map<String, e> c;
    private boolean e;

    public Map<String, String> A() {
        return d;
    }

    public String B() {
        return "utf-8";
    }

    public boolean C() {
        return e;
    }

    @Override
    public void a(long uploaded, long total) {
        if (b != null) {
            b.a(uploaded, total);
        }
    }

    @Override
    protected void b(T response2) {
        if (a != null) {
            a.a(response2);
        }
    }

    public Map<String, e> z() {
        return c;
    }

    /**
     * Supplies method 0, a null URL and a null listener to the superclass.
     */
    protected d() {
        super(0, null, null);
    }
}
