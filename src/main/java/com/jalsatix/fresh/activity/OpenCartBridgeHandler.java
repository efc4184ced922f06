/*
 * Bridge handler that opens ShoppingCartActivity_ from the web page. It ignores the request data
 * and never answers through the callback function.
 */
package com.jalsatix.fresh.activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class OpenCartBridgeHandler
    implements BridgeHandler
{

    final ActivityWebActivity activity;

    OpenCartBridgeHandler(ActivityWebActivity activitywebactivity)
    {
        activity = activitywebactivity;
    }

    @Override
    public void handler(String s, CallBackFunction callbackfunction)
    {
        ShoppingCartActivity_.createBuilder(activity).start();
    }
}
