/*
 * Wraps a single SearchSearchDataPo payload in an HttpPo, assigned at construction and replaceable
 * through the setter.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.SearchSearchDataPo;

public class HttpSearchSearchPo extends HttpPo {
	private SearchSearchDataPo content;

	/**
	 * Runs HttpPo's no-argument constructor, then keeps the payload as given.
	 */
	public HttpSearchSearchPo(SearchSearchDataPo content) {
		super();
		this.content = content;
	}

	public SearchSearchDataPo getContent() {
		return content;
	}

	public void setContent(SearchSearchDataPo content) {
		this.content = content;
	}

}
