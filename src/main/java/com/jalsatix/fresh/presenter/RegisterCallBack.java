/*
 * Handles the registration result. On "200" it posts the response with an empty key, then records
 * a "fresh_free_register" event through MobclickAgent. Otherwise it reports the server message as
 * ErrorMode.CodeError.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.umeng.analytics.MobclickAgent;
import com.jalsatix.fresh.rpc.load.LoadUsersRegisterPo;

/**
 * 注册CallBack
 *
 */
class RegisterCallBack extends BaseRequestCallBack<LoadUsersRegisterPo> {
	final UserManager manager;

	RegisterCallBack(UserManager manager) {

		this.manager = manager;

	}

	@Override
	public void a(LoadUsersRegisterPo receivedPo) {

		if (receivedPo.getStatusCode().equals("200")) {

			super.postResponse(receivedPo, "");
			
			// Reads manager.context, so the UserManager passed in must have been built with a
			// non-null context.
			MobclickAgent.onEvent(manager.context, "fresh_free_register");

		} else {

			super.onError(new VolleyError(receivedPo.getMsg()),	ErrorMode.CodeError);

		}

	}

}
