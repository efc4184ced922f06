/*
 * Bridge handler that replies to the web page with the username held by the activity's login
 * helper. The request data is ignored.
 */
package com.jalsatix.fresh.activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class SessionInfoBridgeHandler
    implements BridgeHandler
{

    final ActivityWebActivity activity;

    SessionInfoBridgeHandler(ActivityWebActivity activitywebactivity)
    {
        activity = activitywebactivity;
    }

    @Override
    public void handler(String s, CallBackFunction callbackfunction)
    {
        callbackfunction.onCallBack(activity.loginHelper.getUsername());
    }
}
