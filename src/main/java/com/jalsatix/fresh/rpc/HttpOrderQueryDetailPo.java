/*
 * Holds one OrderQueryDetailPo payload on top of HttpPo. It can be created empty or with the
 * payload.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.OrderQueryDetailPo;

public class HttpOrderQueryDetailPo extends HttpPo {
	private OrderQueryDetailPo content;


	/**
	 * Leaves content null until setContent is called.
	 */
	public HttpOrderQueryDetailPo() {
		super();
	}


	/**
	 * Stores the given payload after HttpPo's defaults.
	 */
	public HttpOrderQueryDetailPo(OrderQueryDetailPo content) {
		super();
		this.content = content;
	}
	
	public OrderQueryDetailPo getContent() {
		return content;
	}

	public void setContent(OrderQueryDetailPo content) {
		this.content = content;
	}
}
