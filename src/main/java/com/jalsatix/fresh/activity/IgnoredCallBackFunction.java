/*
 * A JavaScript bridge callback whose onCallBack receives the page's reply and discards it.
 */
package com.jalsatix.fresh.activity;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class IgnoredCallBackFunction implements CallBackFunction {
    final ActivityWebActivity activity;

    IgnoredCallBackFunction(ActivityWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallBack(String data) {
    }
}
