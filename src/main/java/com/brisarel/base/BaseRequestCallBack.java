/*
 * Deprecated Volley listener that turns each request stage into tagged EventBus posts: start
 * becomes a DIALOG_START string, an error becomes a user-facing VolleyError on HTTP_ERROR followed
 * by DIALOG_END, and success becomes DIALOG_END carrying an ErrorMode or a DialogMessage.
 * BaseSherlockActivity subscribes to these tags and BaseApplication to HTTP_ERROR and TIPS.
 * ModelCallBack overrides the posting methods to send DialogEvent objects instead.
 */
package com.brisarel.base;

import android.text.TextUtils;

import com.android.volley.error.NetworkError;
import com.android.volley.error.NoConnectionError;
import com.android.volley.error.ServerError;
import com.android.volley.error.TimeoutError;
import com.android.volley.error.VolleyError;
import com.android.volley.t;
import com.android.volley.u_2;
import com.android.volley.w;
import com.android.volley.x;

import org.simple.eventbus.EventBus;

@Deprecated
public abstract class BaseRequestCallBack<T> extends com.android.volley.b.f<T>
		implements t, u_2<T>, w,
		x {

	@Override
	public void a() {
		// An empty message makes the activity's onDialogStart(String) keep the fragment's current
		// loading text.
		postDialogStart("");
	}
	
	@Override
	public void a(VolleyError error) {
		onError(error, ErrorMode.ResponseError);
	}

	public void onError(VolleyError error, ErrorMode mode) {
		handleError(error, null, mode);
	}

	/**
	 * Replaces an error that has an empty message with a localized one by type (server errors add
	 * networkResponse.a to the text); network and no-connection errors are replaced even when they
	 * carry a message, and other types pass unchanged. CodeErrorMessageWithoutToast skips the
	 * HTTP_ERROR post.
	 */
	public void handleError(VolleyError error, Object resultData, ErrorMode mode) {
		if (error != null && !mode.equals(ErrorMode.CodeErrorMessageWithoutToast)) {

			if (TextUtils.isEmpty(error.getMessage())) {
				if (error instanceof ServerError) {
					error = new VolleyError("服务器出现错误     "
							+ error.networkResponse.a);
				} else if (error instanceof TimeoutError) {
					error = new VolleyError("连接服务器超时");
				} else if (error instanceof NetworkError
						|| error instanceof NoConnectionError) {
					error = new VolleyError("连接服务器失败，请检查网络");
				}
			} else {
				if (error instanceof NetworkError
						|| error instanceof NoConnectionError) {
					error = new VolleyError("连接服务器失败，请检查网络");
				}
			}

			// 网络有问题
			EventBus.getDefault().post(error, "HTTP_ERROR");
		}

		// For both CodeErrorMessage modes, a non-null error with a message or data yields a
		// DialogMessage whose mode is CodeErrorMessage, so WithoutToast is reported as
		// CodeErrorMessage; otherwise the bare mode is posted.
		if (mode.equals(ErrorMode.CodeErrorMessage)
				|| mode.equals(ErrorMode.CodeErrorMessageWithoutToast)) {
			// 错误信息
			if (error != null
					&& (!TextUtils.isEmpty(error.getMessage()) || resultData != null)) {
				EventBus.getDefault().post(
						new DialogMessage( this, ErrorMode.CodeErrorMessage,
								resultData, error.getMessage()),
						"DIALOG_END");
				return;
			}
		}
		EventBus.getDefault().post(mode, "DIALOG_END");
	}

	@Override
	@Deprecated
	public void a(T response) {
		// Reports plain Success with no message; the response itself is not posted.
		postResultWithMode(response, null, ErrorMode.Success);
	}

	public void postSuccessDialog(T result, Object resultData, String message,
			ErrorMode mode) {
		// SuccessMessage with neither message nor data falls back to posting the bare mode.
		if (mode.equals(ErrorMode.SuccessMessage)) {
			// 成功信息
			if (!TextUtils.isEmpty(message) || resultData != null) {
				EventBus.getDefault().post(
						new DialogMessage( this,
								ErrorMode.SuccessMessage, resultData, message),
						"DIALOG_END");
				return;
			}
		}
		EventBus.getDefault().post(mode, "DIALOG_END");
	}
	
	/**
	 * A null or empty tag posts the response untagged; either way DIALOG_END with Success follows.
	 */
	public void postResponse(T response, String tag) {
		if (TextUtils.isEmpty(tag)){
			EventBus.getDefault().post(response);
		}
		else
			EventBus.getDefault().post(response, tag);
		postResultWithMode(response, null, ErrorMode.Success);
		
	}

	public void postResultWithMode(T result, String message, ErrorMode mode) {
		postSuccessDialog(result, null, message, mode);
	}

	public void postDialogStart(String str) {
		EventBus.getDefault().post(str, "DIALOG_START");
	}

	public void postTips(String str) {
		EventBus.getDefault().post(str, "TIPS");
	}

	public enum ErrorMode {

		// 请求成功，无信息提示
		Success,

		// 请求成功，有成功信息提示
		SuccessMessage,

		// http返回错误
		ResponseError,

		// 客户端接收到http返回的错误码
		CodeError,

		// 客户端接收到http返回的错误码，并有错误信息提示
		CodeErrorMessage,

		// 同 CodeErrorMessage，但不发送 HTTP_ERROR 事件
		CodeErrorMessageWithoutToast,

	}

}
