/*
 * Callback that posts DialogEvent objects targeted at a model instead of bare modes or
 * DialogMessage. createModel is called in the constructor and again for each post, so a fresh
 * target is made per event; BaseSherlockActivity acts only when that target is an activity or
 * fragment whose key matches. Every replaced network error text is the same single message.
 */
package com.brisarel.base;

import android.text.TextUtils;

import com.android.volley.error.NetworkError;
import com.android.volley.error.NoConnectionError;
import com.android.volley.error.ServerError;
import com.android.volley.error.TimeoutError;
import com.android.volley.error.VolleyError;

import org.simple.eventbus.EventBus;

public abstract class ModelCallBack<T, M extends Object> extends
		BaseRequestCallBack<T> {

	M model;

	/**
	 * createModel runs inside the constructor, before subclass field initializers, so an override
	 * must not depend on the subclass's own fields.
	 */
	public ModelCallBack() {
		model = createModel();
	}

	protected abstract M createModel();

	@Override
	public void handleError(VolleyError error, Object resultData, ErrorMode mode) {
		// Same flow as the base class, but server, timeout and network errors share one message;
		// other error types with an empty message pass unchanged.
		if (error != null
				&& !mode.equals(ErrorMode.CodeErrorMessageWithoutToast)) {

			if (TextUtils.isEmpty(error.getMessage())) {
                if (error instanceof ServerError) {
                    error = new VolleyError("网络在开小差，检查后再试吧");
                } else if (error instanceof TimeoutError) {
                    error = new VolleyError("网络在开小差，检查后再试吧");
                } else if (error instanceof NetworkError
                        || error instanceof NoConnectionError) {
                    error = new VolleyError("网络在开小差，检查后再试吧");
                }
            } else {
                if (error instanceof NetworkError
                        || error instanceof NoConnectionError) {
                    error = new VolleyError("网络在开小差，检查后再试吧");
                }
            }

			// 网络有问题
			EventBus.getDefault().post(error, "HTTP_ERROR");
		}

		if (mode.equals(ErrorMode.CodeErrorMessage)
				|| mode.equals(ErrorMode.CodeErrorMessageWithoutToast)) {
			// 错误信息
			if (error != null
					&& (!TextUtils.isEmpty(error.getMessage()) || resultData != null)) {
				// CodeErrorMessageWithoutToast is reported as CodeErrorMessage here too.
				EventBus.getDefault().post(
						new DialogEvent(this, ErrorMode.CodeErrorMessage,
								resultData, error.getMessage(), createModel()),
						"DIALOG_END");
				return;
			}
		}
		EventBus.getDefault()
				.post(new DialogEvent( this, mode, createModel()), "DIALOG_END");
	}

	@Override
	public void postDialogStart(String msg) {
		// msg is not put into the event, so the fragment keeps its current loading text.
		DialogEvent event= new DialogEvent(this, createModel());
		EventBus.getDefault().post(event, "DIALOG_START");
	}

	@Override
	public void postSuccessDialog(T result, Object resultData, String message,
			ErrorMode mode) {
		if (mode.equals(ErrorMode.SuccessMessage)) {
			// 成功信息
			if (!TextUtils.isEmpty(message) || resultData != null) {
				EventBus.getDefault().post(
						new DialogEvent( this,
								ErrorMode.SuccessMessage, resultData, message, createModel()),
						"DIALOG_END");
				return;
			}
		}
		EventBus.getDefault()
				.post(new DialogEvent( this, mode, createModel()), "DIALOG_END");
	}

}
