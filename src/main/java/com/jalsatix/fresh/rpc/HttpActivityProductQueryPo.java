/*
 * An HttpPo subclass that adds one ActivityProductQueryDataPo payload, given at construction and
 * replaceable later.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.ActivityProductQueryDataPo;

public class HttpActivityProductQueryPo extends HttpPo {
	private ActivityProductQueryDataPo content;

	/**
	 * Runs HttpPo's no-argument constructor implicitly. A null payload is accepted.
	 */
	public HttpActivityProductQueryPo(ActivityProductQueryDataPo content) {
		this.content = content;
	}

	public ActivityProductQueryDataPo getContent() {
		return content;
	}

	public void setContent(ActivityProductQueryDataPo content) {
		this.content = content;
	}
}
