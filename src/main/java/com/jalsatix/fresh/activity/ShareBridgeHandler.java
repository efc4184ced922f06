/*
 * Handles the page's share request arriving over the JavaScript bridge. It parses the JSON into a
 * SharePo and stores it on the activity for the share callbacks to use.
 */
package com.jalsatix.fresh.activity;

import com.brisarel.util.JsonUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.jalsatix.fresh.entity.SharePo;

class ShareBridgeHandler implements BridgeHandler {
    final ActivityWebActivity activity;

    ShareBridgeHandler(ActivityWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        activity.shareInfo = JsonUtils.fromJson2(data, SharePo.class);
        // Either the share popup opens or the request goes straight to the login helper. For
        // example, type 150 with shareType 1 opens the popup, while type 201, or any shareType
        // other than 1, dispatches the raw data at once.
        if (activity.shareInfo.getType() <= 200
                && activity.shareInfo.getShareType() == 1) {
            activity.showSharePopup();
        } else {
            activity.loginHelper.dispatchShare(activity.shareInfo, data);
        }
    }
}
