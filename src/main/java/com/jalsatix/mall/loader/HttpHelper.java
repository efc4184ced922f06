/*
 * Sends GET and POST requests to AppConfig.websiteUrl through one HttpUtils, adding the user token
 * read from preferences. Each response goes to a callback that unwraps JSONP and posts the body on
 * EventBus under the caller's key. Callers pick a method by whether they need a loading indicator,
 * an up-front network check, or a full URL. Every callback sends failures back to handleFailure,
 * which posts the "stopLoad" event and dismisses loading.
 */
package com.jalsatix.mall.loader;

import android.app.Activity;
import android.content.Context;

import com.brisarel.util.CommonUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;
import com.jalsatix.client.AppConfig;
import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.webapp.R;

import org.apache.http.client.params.ClientPNames;
import org.apache.http.client.params.CookiePolicy;
import org.simple.eventbus.EventBus;

/**
 * @function jsonp请求
 */
public class HttpHelper {

    /**
     * 15000 ms is the timeout. This one instance serves every request, so the settings made in the
     * constructor apply to all of them.
     */
    private HttpUtils httpUtils = new HttpUtils(15000);

    public HttpHelper() {
        // A zero expiry turns off xUtils' response cache, so a repeated GET is not answered from
        // cache.
        httpUtils.configCurrentHttpCacheExpiry(0);
        httpUtils.configDefaultHttpCacheExpiry(0);
        // At most four requests run at once on this helper.
        httpUtils.configRequestThreadPoolSize(4);
        httpUtils.configResponseTextCharset("utf-8");
        // BEST_MATCH lets Apache HttpClient choose the cookie spec from each response's headers.
        httpUtils.getHttpClient().getParams()
                .setParameter(ClientPNames.COOKIE_POLICY, CookiePolicy.BEST_MATCH);
    }

    /**
     * Shared failure path for all four callbacks, and for SimpleCallback's unwrapped bodies. The
     * empty string posted under "stopLoad" serves only as a signal.
     */
    void handleFailure(String json) {
        LogUtils.w("=====arg2：" + json);
        EventBus.getDefault().post("", "stopLoad");
        CommonUtil.dismissLoading();
    }

    public void postWithToken(final String keyEvent, String url, Activity activity, RequestParams params) {
        // The token goes in the query string even for POST. The request is sent with no network
        // check and no loading indicator.
        params.addQueryStringParameter("Token", CommonUtils.getStringPref(activity, activity.getString(R.string.ARG_USERINFO_TOKEN)));
        LogUtils.e("==========url: " + AppConfig.websiteUrl + url);
        httpUtils.send(HttpRequest.HttpMethod.POST, AppConfig.websiteUrl + url, params, new SimpleCallback(this, keyEvent));
    }

    // 异步
    public void getWithToken(final String keyEvent, String url, Activity activity,
                             boolean showLoading, String message) {
        // When offline, nothing is sent. If an activity is given, CommonUtil shows the
        // network-error prompt along with a SettingsOpener for that activity.
        if (CommonUtils.isNetworkAvailable(activity)) {
            String token = CommonUtils.getStringPref(activity, activity.getString(R.string.ARG_USERINFO_TOKEN));
            LogUtils.e("==========url: " + AppConfig.websiteUrl + url);
            // The url must already contain a '?' query. For example, "Goods/List?id=3" with token
            // abc is sent as websiteUrl + "Goods/List?id=3&Token=abc". The log line above prints
            // the URL before the token is added.
            url = url + "&Token=" + token;
            httpUtils.send(HttpRequest.HttpMethod.GET, AppConfig.websiteUrl + url,
                    new LoadingCallback(this, showLoading, activity, message, keyEvent));
        } else if (activity != null) {
            CommonUtil.showNetworkError("温馨提示！", "亲，网络在开小差，检查后再试吧", activity,
                    new SettingsOpener(activity));
        }
    }

    // 异步
    public void postWithTokenAndCheck(final String keyEvent, String url, Activity activity,
                                      boolean showLoading, String message, RequestParams params) {
        params.addQueryStringParameter("Token", CommonUtils.getStringPref(activity, activity.getString(R.string.ARG_USERINFO_TOKEN)));
        LogUtils.e("==========url: " + AppConfig.websiteUrl + url);
        // Unlike getWithToken, an offline call here is dropped with no prompt and no event.
        if (CommonUtils.isNetworkAvailable(activity)) {
            httpUtils.send(HttpRequest.HttpMethod.POST, AppConfig.websiteUrl + url, params, new LoadingParamsCallback(this, showLoading, activity, message, keyEvent));
        }
    }

    public void getWithTokenFromContext(final String keyEvent, String url, Context context) {
        String token = CommonUtils.getStringPref(context, context.getString(R.string.ARG_USERINFO_TOKEN));
        if (!url.startsWith("http://"))
            url = AppConfig.websiteUrl + url;
        LogUtils.e("==========url: " + url);
        // There is no network check or loading indicator here, so a Context is enough and no
        // Activity is needed.
        url = url + "&Token=" + token;
        httpUtils.send(HttpRequest.HttpMethod.GET, url, new ParamsCallback(this, keyEvent));
    }

}
