/*
 * An HttpPo subclass carrying one OrderQueryListPo payload. It can be constructed empty or with
 * the payload.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.OrderQueryListPo;

public class HttpOrderQueryListPo extends HttpPo {

	private OrderQueryListPo content;

	
	/**
	 * Content stays null here until setContent assigns it.
	 */
	public HttpOrderQueryListPo() {
		super();
	}


	/**
	 * Sets the payload directly after HttpPo's defaults.
	 */
	public HttpOrderQueryListPo(OrderQueryListPo content) {
		super();
		this.content = content;
	}


	public OrderQueryListPo getContent() {
		return content;
	}


	public void setContent(OrderQueryListPo content) {
		this.content = content;
	}

}
