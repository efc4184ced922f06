package com.jalsatix.fresh.activity;

import android.text.TextUtils;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * Logs in with credentials sent from the page. Null or empty data is ignored, and the callback is
 * never invoked.
 */
class LoginBridgeHandler implements BridgeHandler {
    final ActivityWebActivity activity;

    LoginBridgeHandler(ActivityWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        if (!TextUtils.isEmpty(data)) {
            // Expects "a-b": the piece before the first '-' is passed as the first argument to
            // login, the next piece as the second.
            activity.credentials = data.split("-");
            activity.actionHelper.login(activity.credentials[0], activity.credentials[1], "login", null);
        }
    }
}
