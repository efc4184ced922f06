/*
 * Callback for postWithToken. On success it requires a JSONP wrapper, posts the inner JSON on
 * EventBus under eventKey, and dismisses loading. On failure, or when the wrapper is missing, it
 * calls HttpHelper.handleFailure.
 */
package com.jalsatix.mall.loader;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.jalsatix.mall.helper.CommonUtil;

import org.simple.eventbus.EventBus;

class SimpleCallback extends RequestCallBack<String> {

    private final HttpHelper helper;

    private final String eventKey;

    SimpleCallback(HttpHelper helper, String eventKey) {
        this.helper = helper;
        this.eventKey = eventKey;
    }

    @Override
    public void onFailure(HttpException arg0, String arg1) {
        helper.handleFailure(arg1);
    }

    @Override
    public void onSuccess(ResponseInfo<String> arg0) {
        String data = arg0.result;
        // A null or empty body does nothing at all.
        if (data != null && data.length() > 0) {
            // strip the JSONP callback wrapper
            int mRecordSet = data.indexOf("(");
            int mEnd = data.lastIndexOf(")");
            // This is stricter than the other callbacks: a body like {"a":1} with no parentheses
            // is treated as a failure and is never posted under eventKey.
            if (mRecordSet < 0 || mEnd <= mRecordSet) {
                helper.handleFailure(data);
                return;
            }
            data = data.substring(mRecordSet + 1, mEnd);
            LogUtils.w("=====json：" + data);
            EventBus.getDefault().post(data, eventKey);
            CommonUtil.dismissLoading();
        }
    }
}
