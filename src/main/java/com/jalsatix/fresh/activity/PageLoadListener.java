/*
 * Web page load callbacks for the activity web screen. Nothing happens when a page starts.
 */
package com.jalsatix.fresh.activity;

import com.github.lzyzsd.jsbridge.BridgeWebView;

// 页面加载的回调
class PageLoadListener implements BridgeWebView.OnWebClientListener {
    final ActivityWebActivity activity;

    PageLoadListener(ActivityWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted() {
    }

    @Override
    public void onPageEnded() {
        // With a refresh pending, the page is loaded again and the flag cleared, so the loading
        // animation stops only when that second load ends.
        if (activity.needRefresh) {
            activity.webView.loadUrl(activity.url);
            activity.needRefresh = !activity.needRefresh;
        } else {
            activity.loadView.stopShowAnim();
        }
    }
}
