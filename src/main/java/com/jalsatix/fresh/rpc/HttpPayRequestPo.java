/*
 * Adds one PayRequestDataPo content field to HttpPo, set at construction and changeable through
 * setContent.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.PayRequestDataPo;

public class HttpPayRequestPo extends HttpPo {
	private PayRequestDataPo content;

	/**
	 * The payload is stored without a null check.
	 */
	public HttpPayRequestPo(PayRequestDataPo content) {
		super();
		this.content = content;
	}

	public PayRequestDataPo getContent() {
		return content;
	}

	public void setContent(PayRequestDataPo content) {
		this.content = content;
	}

}
