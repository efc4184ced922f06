/*
 * Answers a JavaScript bridge call with the app's Umeng analytics channel, ignoring the request
 * data.
 */
package com.jalsatix.fresh.activity;

import android.text.TextUtils;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.umeng.analytics.AnalyticsConfig;

class ChannelNameBridgeHandler
    implements BridgeHandler
{

    final ActivityWebActivity activity;

    ChannelNameBridgeHandler(ActivityWebActivity activitywebactivity)
    {
        activity = activitywebactivity;
    }

    @Override
    public void handler(String s, CallBackFunction callbackfunction)
    {
        s = AnalyticsConfig.getChannel(activity);
        // A null or empty channel falls back to the fixed string, so the page always gets a
        // non-empty reply.
        if(TextUtils.isEmpty(s))
        {
            callbackfunction.onCallBack("yummy77");
        } else
        {
            callbackfunction.onCallBack(s);
        }
    }
}
