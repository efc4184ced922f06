/*
 * Bridge handler that replies with the app's version code as a decimal string. For example,
 * version code 12 is sent as "12". The request data is ignored.
 */
package com.jalsatix.fresh.activity;

import com.brisarel.util.CommonUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class VersionCodeBridgeHandler
    implements BridgeHandler
{

    final ActivityWebActivity activity;

    VersionCodeBridgeHandler(ActivityWebActivity activitywebactivity)
    {
        activity = activitywebactivity;
    }

    @Override
    public void handler(String s, CallBackFunction callbackfunction)
    {
        callbackfunction.onCallBack((new StringBuilder(String.valueOf(CommonUtils.getAppVersionCode(activity.getApplicationContext())))).toString());
    }
}
