/*
 * Holds a single CommodityQueryProductDetailsDataPo payload on top of HttpPo, set by the
 * constructor and replaceable through the setter.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.CommodityQueryProductDetailsDataPo;

public class HttpCommodityQueryProductDetailsPo extends HttpPo {
	private CommodityQueryProductDetailsDataPo content;

	/**
	 * Stores the payload without copying or checking it.
	 */
	public HttpCommodityQueryProductDetailsPo(CommodityQueryProductDetailsDataPo content) {
		super();
		this.content = content;
	}

	public CommodityQueryProductDetailsDataPo getContent() {
		return content;
	}

	public void setContent(CommodityQueryProductDetailsDataPo content) {
		this.content = content;
	}
}
