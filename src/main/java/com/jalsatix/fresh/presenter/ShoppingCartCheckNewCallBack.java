/*
 * Handles the newer cart check response. "200" is posted under resultKey, and "401" routes through
 * handleError with the "token" key and ErrorMode.CodeErrorMessageWithoutToast. Any other code
 * becomes a VolleyError from the server message, reported as ErrorMode.CodeError. createModel
 * returns the tag.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.brisarel.base.ModelCallBack;
import com.jalsatix.fresh.rpc.load.LoadShoppingCartCheckNewPo;

class ShoppingCartCheckNewCallBack extends
		ModelCallBack<LoadShoppingCartCheckNewPo, Object> {

	final ShoppingCartManager manager;

	private final Object tag;

	private final String resultKey;

	/**
	 * Takes the tag before resultKey; ShoppingCartManager.checkNew passes its requestChanel
	 * argument as the key.
	 */
	ShoppingCartCheckNewCallBack(ShoppingCartManager manager, Object tag,
			String resultKey) {

		this.manager = manager;
		this.tag = tag;
		this.resultKey = resultKey;

	}

	@Override
	public void a(LoadShoppingCartCheckNewPo receivedPo) {

		if (receivedPo.getStatusCode().equals("200")) {

			super.postResponse(receivedPo, resultKey);

		} else if (receivedPo.getStatusCode().equals("401")) {

			super.handleError(new VolleyError(receivedPo.getMsg()), "token",
					ErrorMode.CodeErrorMessageWithoutToast);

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
