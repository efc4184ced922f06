/*
 * Handles the verification-code request result. On "200" it posts the response under the phone
 * number given at construction and then posts the tip text. Any other status reports the server
 * message as ErrorMode.CodeError.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.jalsatix.fresh.rpc.load.LoadUsersGetVcodePo;

/**
 * 验证码CallBack
 *
 */
class GetVcodeCallBack extends BaseRequestCallBack<LoadUsersGetVcodePo> {

	final UserManager manager;
	
	private final String phone;

	GetVcodeCallBack(UserManager manager,String phone) {

		this.manager = manager;
		this.phone = phone;

	}

	@Override
	public void a(LoadUsersGetVcodePo receivedPo) {

		if (receivedPo.getStatusCode().equals("200")) {

			// The response key is the phone number passed to UserManager.getVcode, not an empty
			// string as in most other callbacks.
			super.postResponse(receivedPo, this.phone);
			
			super.postTips("验证码发送成功");
			
			
		} else {
			
			super.onError(new VolleyError(receivedPo.getMsg()),ErrorMode.CodeError);
						
		}

	}
	
}
