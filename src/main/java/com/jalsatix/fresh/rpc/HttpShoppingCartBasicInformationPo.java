/*
 * An HttpPo subclass carrying one ShoppingCartBasicInformationDataPo as content, set by the
 * constructor and replaceable later.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.ShoppingCartBasicInformationDataPo;

public class HttpShoppingCartBasicInformationPo extends HttpPo {
	public HttpShoppingCartBasicInformationPo(
			ShoppingCartBasicInformationDataPo content) {
		super();
		this.content = content;
	}

	/**
	 * Declared after the constructor, but initialized before any constructor body runs, so the
	 * assignment above works.
	 */
	private ShoppingCartBasicInformationDataPo content;

	public ShoppingCartBasicInformationDataPo getContent() {
		return content;
	}

	public void setContent(ShoppingCartBasicInformationDataPo content) {
		this.content = content;
	}

}
