/*
 * Bridge callback that accepts the page's reply string and discards it, because onCallBack has an
 * empty body.
 */
package com.jalsatix.fresh.activity;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class NoopCallback
    implements CallBackFunction
{

    final ActivityWebActivity activity;

    NoopCallback(ActivityWebActivity activitywebactivity)
    {
        activity = activitywebactivity;
    }

    @Override
    public void onCallBack(String s)
    {
    }
}
