/*
 * An HttpPo subclass holding a single OrderSubmitOrderDataPo as content, given to the constructor
 * and replaceable via the setter.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.OrderSubmitOrderDataPo;

public class HttpOrderSubmitOrderPo extends HttpPo {
	private OrderSubmitOrderDataPo content;

	/**
	 * Keeps the payload exactly as passed.
	 */
	public HttpOrderSubmitOrderPo(OrderSubmitOrderDataPo content) {
		super();
		this.content = content;
	}

	public OrderSubmitOrderDataPo getContent() {
		return content;
	}

	public void setContent(OrderSubmitOrderDataPo content) {
		this.content = content;
	}

}
