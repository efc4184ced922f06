/*
 * Reports share progress back through the login helper, using the activity's shareInfo, which
 * ShareBridgeHandler fills from the page's request. Start and success each stamp a different share
 * type and dispatch the updated info. Failure only closes the share popup.
 */
package com.jalsatix.fresh.activity;

import com.brisarel.util.JsonUtils;
import com.jalsatix.fresh.view.ShareCallback;

// 调用分享提供的回调
class ShareActionListener implements ShareCallback {
    final ActivityWebActivity activity;

    ShareActionListener(ActivityWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // The type is set before serializing so the JSON passed to dispatchShare carries it.
        // onSuccess does the same with 2.
        activity.shareInfo.setShareType(3);
        activity.loginHelper.dispatchShare(activity.shareInfo,
                JsonUtils.toJson2(activity.shareInfo));
    }

    @Override
    public void onSuccess() {
        activity.shareInfo.setShareType(2);
        activity.loginHelper.dispatchShare(activity.shareInfo,
                JsonUtils.toJson2(activity.shareInfo));
    }

    @Override
    public void onFailure() {
        activity.sharePopup.dismiss();
    }
}
