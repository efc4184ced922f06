/*
 * Sorts the cart basic-info response into three cases by status code. "200" posts the response
 * with an empty key. "401" goes to handleError with the "token" key and
 * ErrorMode.CodeErrorMessageWithoutToast. Any other code is reported through onError as
 * ErrorMode.CodeError. createModel returns the tag.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.brisarel.base.ModelCallBack;
import com.jalsatix.fresh.rpc.load.LoadShoppingCartBasicInformationPo;

class ShoppingCartBasicInfoCallBack extends
		ModelCallBack<LoadShoppingCartBasicInformationPo, Object> {

	final ShoppingCartManager manager;

	private final Object tag;

	ShoppingCartBasicInfoCallBack(ShoppingCartManager manager, Object tag) {

		this.manager = manager;

		this.tag = tag;

	}

	@Override
	public void a(LoadShoppingCartBasicInformationPo receivedPo) {

		if (receivedPo.getStatusCode().equals("200")) {

			super.postResponse(receivedPo, "");
			
		} else if (receivedPo.getStatusCode().equals("401")) {
			
			super.handleError(new VolleyError(receivedPo.getMsg()), "token", ErrorMode.CodeErrorMessageWithoutToast);

		} else {

			super.onError(new VolleyError(receivedPo.getMsg()),
					ErrorMode.CodeError);

		}

	}

	@Override
	protected Object createModel() {

		return tag;
	}

}
