/*
 * Payload of DIALOG_START and DIALOG_END posted by ModelCallBack; BaseSherlockActivity decides who
 * handles it from target. Each constructor fills a subset of fields and leaves the others null.
 */
package com.brisarel.base;

import com.brisarel.base.BaseRequestCallBack.ErrorMode;

public class DialogEvent {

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
	 * 消息传递给谁
	 */
	public Object target;
	final ModelCallBack<?, ?> source;

	/**
	 * Start events leave mode null; the DIALOG_START handler reads only target and message.
	 */
	public DialogEvent(ModelCallBack<?, ?> source, Object target) {
		this.source = source;
		this.target = target;
	}

	public DialogEvent(ModelCallBack<?, ?> source, ErrorMode mode, Object data,
			String message) {
		this.source = source;
		this.mode = mode;
		this.data = data;
		this.message = message;
	}

	public DialogEvent(ModelCallBack<?, ?> source, ErrorMode mode, Object data,
			String message, Object target) {
		this(source, mode, data, message);
		this.target = target;
	}

	public DialogEvent(ModelCallBack<?, ?> source, ErrorMode mode,
			Object target) {
		this.source = source;
		this.mode = mode;
		this.target = target;
	}

}
