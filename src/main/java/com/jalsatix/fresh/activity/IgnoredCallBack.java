/*
 * A bridge callback that accepts the page's reply and does nothing with it.
 */
package com.jalsatix.fresh.activity;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class IgnoredCallBack implements CallBackFunction {
    final ActivityWebActivity activity;

    IgnoredCallBack(ActivityWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallBack(String data) {
    }
}
