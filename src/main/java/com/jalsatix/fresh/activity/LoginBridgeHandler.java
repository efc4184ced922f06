/*
 * Takes a bridge message of two hyphen-joined values, stores the split pair on the activity, then
 * passes both halves to its login call.
 */
package com.jalsatix.fresh.activity;

import android.text.TextUtils;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class LoginBridgeHandler implements BridgeHandler {
    final ActivityWebActivity activity;

    LoginBridgeHandler(ActivityWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        if (!TextUtils.isEmpty(data)) {
            // Limit 2 splits only at the first hyphen, so "ab-c-d" gives "ab" and "c-d"; data
            // without a hyphen yields one element and is ignored.
            String[] credentials = data.split("-", 2);
            if (credentials.length == 2) {
                activity.credentials = credentials;
                activity.actionHelper.login(credentials[0], credentials[1], "login", null);
            }
        }
    }
}
