/*
 * Request callback for getWithToken. It shows an optional loading indicator when the request
 * starts. On success it strips a JSONP wrapper from the body, posts the JSON on EventBus under
 * eventKey, then dismisses the indicator. Failures go to HttpHelper.handleFailure.
 */
package com.jalsatix.mall.loader;

import android.app.Activity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.jalsatix.mall.helper.CommonUtil;

import org.simple.eventbus.EventBus;

class LoadingCallback extends RequestCallBack<String> {

    private final HttpHelper helper;

    private final Activity activity;

    /**
     * Loading is shown only when this is true and activity is non-null.
     */
    private final boolean showLoading;

    private final String eventKey;

    private final String message;

    LoadingCallback(HttpHelper helper, boolean showLoading, Activity activity, String message, String eventKey) {
        this.helper = helper;
        this.showLoading = showLoading;
        this.activity = activity;
        this.message = message;
        this.eventKey = eventKey;
    }

    @Override
    public void onFailure(HttpException arg0, String arg1) {
        helper.handleFailure(arg1);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (showLoading && activity != null) {
            CommonUtil.showLoading(message, activity);
        }
    }

    @Override
    public void onSuccess(ResponseInfo<String> arg0) {
        String data = arg0.result;
        // A null or empty body posts nothing and does not call dismissLoading.
        if (data != null && data.length() > 0) {
            // strip the JSONP callback wrapper
            int mRecordSet = data.indexOf("(");
            int end = data.lastIndexOf(")");
            // Without a '(' followed later by a ')', the body is posted unchanged. For example,
            // cb({"a":1}) gives indexes 2 and 10, so substring(3, 10) yields {"a":1}. Using
            // lastIndexOf keeps any ')' inside the JSON.
            if (mRecordSet >= 0 && end > mRecordSet) {
                data = data.substring(mRecordSet + 1, end);
            }
            LogUtils.w("=====json：" + data);
            EventBus.getDefault().post(data, eventKey);
            CommonUtil.dismissLoading();
        }
    }
}
