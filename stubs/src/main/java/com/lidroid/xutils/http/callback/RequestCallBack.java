// Stand-in for xUtils 2's com.lidroid.xutils.http.callback.RequestCallBack: what HttpUtils.send
// calls on the main looper as a request starts, succeeds or fails.
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

public abstract class RequestCallBack<T> {

    public void onStart() {
    }

    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    /** msg is the error body the server sent, or else the exception's message. */
    public abstract void onFailure(HttpException error, String msg);
}
