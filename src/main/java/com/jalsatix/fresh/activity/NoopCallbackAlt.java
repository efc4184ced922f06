/*
 * The same empty reply handler as NoopCallback. The string passed to onCallBack is discarded and
 * nothing in the activity changes.
 */
package com.jalsatix.fresh.activity;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class NoopCallbackAlt
    implements CallBackFunction
{

    final ActivityWebActivity activity;

    NoopCallbackAlt(ActivityWebActivity activitywebactivity)
    {
        activity = activitywebactivity;
    }

    @Override
    public void onCallBack(String s)
    {
    }
}
