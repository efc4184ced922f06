/*
 * Handles the delete-address result. On status "200" it hands the response to postSuccessDialog
 * keyed "delete" with ErrorMode.SuccessMessage. Otherwise it reports the server message as a
 * VolleyError with ErrorMode.CodeError. No tag or model is kept.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.jalsatix.fresh.rpc.load.ResultPo;

/**
 * 删除地址CallBack
 *
 */
class DeleteAddressCallBack extends BaseRequestCallBack<ResultPo> {

	final UserManager manager;

	DeleteAddressCallBack(UserManager manager) {

		this.manager = manager;

	}

	@Override
	public void a(ResultPo receivedPo) {

		if (receivedPo.getStatusCode().equals("200")) {

			super.postSuccessDialog(receivedPo, "delete", "", ErrorMode.SuccessMessage);

		} else {

			super.onError( new VolleyError(receivedPo.getMsg()), ErrorMode.CodeError);

		}

	}

}
