/*
 * An HttpPo subclass adding one OrderCancelDataPo content field, set when constructed and
 * replaceable later.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.OrderCancelDataPo;

public class HttpOrderCancelPo extends HttpPo {
	private OrderCancelDataPo content;
	
	
	/**
	 * Uses HttpPo's no-argument constructor. The payload is not checked for null.
	 */
	public HttpOrderCancelPo(OrderCancelDataPo content) {
		super();
		this.content = content;
	}


	public OrderCancelDataPo getContent() {
		return content;
	}


	public void setContent(OrderCancelDataPo content) {
		this.content = content;
	}
	
	
	

}
