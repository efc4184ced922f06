/*
 * Opens the phone dialer with a number sent from the web page over the JavaScript bridge.
 */
package com.jalsatix.fresh.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class DialPhoneBridgeHandler
    implements BridgeHandler
{

    final ActivityWebActivity activity;

    DialPhoneBridgeHandler(ActivityWebActivity activitywebactivity)
    {
        activity = activitywebactivity;
    }

    @Override
    public void handler(String s, CallBackFunction callbackfunction)
    {
        // Null or empty data does nothing. The callback is not answered in either case, and
        // ACTION_DIAL only fills in the dialer, so the user still places the call.
        if(!TextUtils.isEmpty(s))
        {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse((new StringBuilder("tel:")).append(s).toString()));
            activity.startActivity(intent);
        }
    }
}
