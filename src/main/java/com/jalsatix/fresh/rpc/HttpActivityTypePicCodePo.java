/*
 * An HttpPo subclass holding one ActivityTypePicCodeDataPo as its content, given to the
 * constructor and replaceable through the setter.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.ActivityTypePicCodeDataPo;

public class HttpActivityTypePicCodePo extends HttpPo {
	private ActivityTypePicCodeDataPo content;

	/**
	 * No explicit super call, so HttpPo's no-argument constructor runs.
	 */
	public HttpActivityTypePicCodePo(ActivityTypePicCodeDataPo content) {
		this.content = content;
	}

	public ActivityTypePicCodeDataPo getContent() {
		return content;
	}

	public void setContent(ActivityTypePicCodeDataPo content) {
		this.content = content;
	}

}
