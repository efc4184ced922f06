/*
 * Handles the reply to an order submitted with any pay type other than "PAY_WEIXIN": status "200"
 * forwards the response with an empty tag, "401" goes to handleError with the key "token" and no
 * toast, and any other status becomes a VolleyError reported as a code error.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.brisarel.base.ModelCallBack;
import com.jalsatix.fresh.rpc.load.LoadOrderSubmitOrderPo;

class OrderSubmitCallback extends ModelCallBack<LoadOrderSubmitOrderPo, Object> {
	final OrderService owner;
	private final Object requester;

	OrderSubmitCallback(OrderService owner, Object requester) {
		this.owner = owner;
		this.requester = requester;
	}

	@Override
	public void a(LoadOrderSubmitOrderPo response) {
		if (response.getStatusCode().equals("200")) {
			postResponse(response, "");
		}else if(response.getStatusCode().equals("401")){
			handleError(new VolleyError(response.getMsg()), "token", ErrorMode.CodeErrorMessageWithoutToast);
		}else{
			onError(new VolleyError(response.getMsg()), ErrorMode.CodeError);
		}
	}

	@Override
	protected Object createModel() {
		return requester;
	}

}
