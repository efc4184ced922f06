/*
 * Request callback for postWithTokenAndCheck, with the same behaviour as LoadingCallback. It shows
 * an optional loading indicator at start. On success it unwraps JSONP and posts on EventBus under
 * eventKey. On failure it calls HttpHelper.handleFailure.
 */
package com.jalsatix.mall.loader;

import android.app.Activity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.jalsatix.mall.helper.CommonUtil;

import org.simple.eventbus.EventBus;

class LoadingParamsCallback extends RequestCallBack<String> {

    private final HttpHelper helper;

    private final Activity activity;

    private final boolean showLoading;

    private final String eventKey;

    private final String message;

    LoadingParamsCallback(HttpHelper helper, boolean showLoading, Activity activity, String message,
                                 String eventKey) {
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
        // Both conditions matter: a null activity skips the indicator even when showLoading is
        // true.
        if (showLoading && activity != null) {
            CommonUtil.showLoading(message, activity);
        }
    }

    @Override
    public void onSuccess(ResponseInfo<String> arg0) {
        String data = arg0.result;
        // Null or empty bodies are ignored, so no event is posted and loading is not dismissed.
        if (data != null && data.length() > 0) {
            // strip the JSONP callback wrapper
            int mRecordSet = data.indexOf("(");
            int mRecordEnd = data.lastIndexOf(")");
            // A body without a '(' before a later ')' is posted as received. Otherwise only the
            // text between the first '(' and the last ')' is kept.
            if (mRecordSet >= 0 && mRecordEnd > mRecordSet) {
                data = data.substring(mRecordSet + 1, mRecordEnd);
            }
            LogUtils.w("=====json：" + data);
            EventBus.getDefault().post(data, eventKey);
            CommonUtil.dismissLoading();
        }
    }
}
