/*
 * Handles the reply to binding a coupon: status "200" forwards the response to postResponse with
 * an empty tag, and every other status, including "401", becomes a VolleyError with the server
 * message, reported as a code error.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.brisarel.base.ModelCallBack;
import com.jalsatix.fresh.rpc.load.LoadCouponBindPo;

class CouponBindCallback extends ModelCallBack<LoadCouponBindPo, Object> {

	private final Object requester;
	final CouponService service;

	CouponBindCallback(CouponService service, Object requester) {
		this.service = service;
		this.requester = requester;
	}

	@Override
	public void a(LoadCouponBindPo response) {
		if (response.getStatusCode().equals("200")) {
			postResponse(response, "");
		} else {
			onError(new VolleyError(response.getMsg()), ErrorMode.CodeError);
		}

	}

	@Override
	protected Object createModel() {
		return this.requester;
	}

}
