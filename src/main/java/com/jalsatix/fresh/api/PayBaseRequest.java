/*
 * Builds the payment request URL by joining the API base URL with two string resources, then posts
 * it as JSON through postJson, passing along the response class, tag and listener.
 */
package com.jalsatix.fresh.api;

import com.brisarel.base.VolleyRequests;
import com.brisarel.util.CommonUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.webapp.R;

public class PayBaseRequest extends VolleyRequests
{
    public <T> void requestPayUrl(Class<T> clazz,final String tag,
    		com.android.volley.b.f<T> listener) {
        String url = AppConfig.apiBaseUrl + CommonUtils.getString2(MyApplication.getInstance(),R.string.API_PAY) + CommonUtils.getString2(MyApplication.getInstance(),R.string.API_PAY_PAYREQUEDT);
        postJson(clazz, url, tag, listener);
    }
}
