/*
 * An HttpPo subclass carrying one CommodityQueryProductDetailDataPo as content, assigned at
 * construction and replaceable through the setter.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.CommodityQueryProductDetailDataPo;

public class HttpCommodityQueryProductDetailPo extends HttpPo {
	private CommodityQueryProductDetailDataPo content;

	/**
	 * Base fields come from HttpPo's no-argument constructor. A null payload is kept as is.
	 */
	public HttpCommodityQueryProductDetailPo(CommodityQueryProductDetailDataPo content) {
		super();
		this.content = content;
	}

	public CommodityQueryProductDetailDataPo getContent() {
		return content;
	}

	public void setContent(CommodityQueryProductDetailDataPo content) {
		this.content = content;
	}
}
