/*
 * Bridge handler that replies with the device id from a DeviceInfo built from the activity on each
 * call. The request data is ignored.
 */
package com.jalsatix.fresh.activity;

import com.brisarel.util.DeviceInfo;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class UserInfoBridgeHandler
    implements BridgeHandler
{

    final ActivityWebActivity activity;

    UserInfoBridgeHandler(ActivityWebActivity activitywebactivity)
    {
        activity = activitywebactivity;
    }

    @Override
    public void handler(String s, CallBackFunction callbackfunction)
    {
        callbackfunction.onCallBack((new DeviceInfo(activity)).getDeviceId());
    }
}
