/*
 * Copies each page title the WebView reports into the activity's titleView, after the base
 * WebChromeClient has handled it.
 */
package com.jalsatix.fresh.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebTitleChromeClient
    extends WebChromeClient
{

    final ActivityWebActivity activity;

    WebTitleChromeClient(ActivityWebActivity activitywebactivity)
    {
        activity = activitywebactivity;
    }

    @Override
    public void onReceivedTitle(WebView webview, String s)
    {
        super.onReceivedTitle(webview, s);
        activity.titleView.setText(s);
    }
}
