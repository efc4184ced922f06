/*
 * Holds one ShoppingCartCheckNewDataPo payload on top of HttpPo, supplied when constructed and
 * changeable via setContent.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.ShoppingCartCheckNewDataPo;

public class HttpShoppingCartCheckNewPo extends HttpPo {
	public HttpShoppingCartCheckNewPo(ShoppingCartCheckNewDataPo content) {
		super();
		this.content = content;
	}

	/**
	 * Field order has no effect here, because fields exist before the constructor body executes.
	 */
	private ShoppingCartCheckNewDataPo content;

	public ShoppingCartCheckNewDataPo getContent() {
		return content;
	}

	public void setContent(ShoppingCartCheckNewDataPo content) {
		this.content = content;
	}

}
