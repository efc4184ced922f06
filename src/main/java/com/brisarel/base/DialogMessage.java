/*
 * DIALOG_END payload from BaseRequestCallBack when a success or error comes with a message or
 * data; onDialogEnd(DialogMessage) reads mode, data and message.
 */
package com.brisarel.base;

import com.brisarel.base.BaseRequestCallBack.ErrorMode;

public class DialogMessage {

	/**
	 * 错误或成功时的提示信息
	 */
	public String message;

	/**
	 * 如果接口请求有数据返回，请填写。
	 */
	public Object data;

	/**
	 * 对话框最后消失的状态
	 */
	public ErrorMode mode;
	/**
	 * The callback that posted this message.
	 */
	final BaseRequestCallBack<?> callback;

	public DialogMessage( BaseRequestCallBack<?> callback,ErrorMode mode, Object data,
			String message) {
		this.callback = callback;
		this.mode = mode;
		this.data = data;
		this.message = message;
	}

}
