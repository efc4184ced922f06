// Stand-in for xUtils 2's com.lidroid.xutils.http.RequestParams: the query-string parameters of a
// request.
package com.lidroid.xutils.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {

    private final List<String[]> query = new ArrayList<String[]>();

    public void addQueryStringParameter(String name, String value) {
        query.add(new String[]{name, value});
    }

    /** The url with the parameters appended, UTF-8 url-encoded, after '?' or '&' as the url needs. */
    public String appendTo(String url) {
        StringBuilder sb = new StringBuilder(url);
        for (String[] p : query) {
            char last = sb.charAt(sb.length() - 1);
            if (last != '?' && last != '&') sb.append(sb.indexOf("?") < 0 ? '?' : '&');
            sb.append(encode(p[0])).append('=').append(encode(p[1]));
        }
        return sb.toString();
    }

    private static String encode(String s) {
        try {
            return s == null ? "" : URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
