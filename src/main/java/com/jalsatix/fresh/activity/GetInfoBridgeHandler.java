/*
 * Answers a JavaScript bridge call by ignoring the incoming data and replying with the current
 * user id taken from the activity's login helper.
 */
package com.jalsatix.fresh.activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class GetInfoBridgeHandler implements BridgeHandler {
    final ActivityWebActivity activity;

    GetInfoBridgeHandler(ActivityWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        function.onCallBack(activity.loginHelper.getUserId());
    }
}
