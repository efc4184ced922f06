/*
 * An HttpPo subclass holding one CouponBindDataPo as content, set when constructed and changeable
 * later.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.CouponBindDataPo;

public class HttpCouponBindPo extends HttpPo {
	private CouponBindDataPo content;

	/**
	 * HttpPo's no-argument constructor runs implicitly here.
	 */
	public HttpCouponBindPo(CouponBindDataPo content) {
		this.content = content;
	}

	public CouponBindDataPo getContent() {
		return content;
	}

	public void setContent(CouponBindDataPo content) {
		this.content = content;
	}
}
