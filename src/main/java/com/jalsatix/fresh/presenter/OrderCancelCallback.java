/*
 * Handles the reply to an order cancellation: status "200" forwards the response to postResponse
 * with the tag, which OrderService sets to the order id, and any other status becomes a
 * VolleyError reported as a code error.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.brisarel.base.ModelCallBack;
import com.jalsatix.fresh.rpc.load.ResultPo;

class OrderCancelCallback extends ModelCallBack<ResultPo, Object> {
	final OrderService owner;
	private final Object requester;
	private final String tag;

	OrderCancelCallback(OrderService owner, Object requester,String tag) {
		this.owner = owner;
		this.requester = requester;
		this.tag = tag;
	}

	@Override
	public void a(ResultPo response) {
		if (response.getStatusCode().equals("200")) {
			postResponse(response,tag);
		} else {
			onError(new VolleyError(response.getMsg()), ErrorMode.CodeError);
		}

	}

	@Override
	protected Object createModel() {
		return requester;
	}

}
