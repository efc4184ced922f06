/*
 * An HttpPo subclass adding a single ShoppingCartCheckPo content field, given to the constructor
 * and replaceable afterwards.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.ShoppingCartCheckPo;

public class HttpShoppingCartCheckPo extends HttpPo {
	/**
	 * Base fields come from HttpPo's defaults. A null payload is accepted.
	 */
	public HttpShoppingCartCheckPo(ShoppingCartCheckPo content) {
		super();
		this.content = content;
	}

	private ShoppingCartCheckPo content;

	public ShoppingCartCheckPo getContent() {
		return content;
	}

	public void setContent(ShoppingCartCheckPo content) {
		this.content = content;
	}

}
