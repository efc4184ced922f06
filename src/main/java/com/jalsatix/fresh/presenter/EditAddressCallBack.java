/*
 * Handles the edit-address result. On status "200" it hands the response to postSuccessDialog
 * keyed "edit" with ErrorMode.SuccessMessage. Any other status is reported as a VolleyError from
 * the server message with ErrorMode.CodeError.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.jalsatix.fresh.rpc.load.ResultPo;

/**
 * 编辑地址CallBack
 *
 */
class EditAddressCallBack extends BaseRequestCallBack<ResultPo> {

	final UserManager manager;

	EditAddressCallBack(UserManager manager) {

		this.manager = manager;

	}

	@Override
	public void a(ResultPo receivedPo) {

		if (receivedPo.getStatusCode().equals("200")) {

			super.postSuccessDialog(receivedPo, "edit", "", ErrorMode.SuccessMessage);

		} else {

			super.onError( new VolleyError(receivedPo.getMsg()), ErrorMode.CodeError);

		}

	}

}
