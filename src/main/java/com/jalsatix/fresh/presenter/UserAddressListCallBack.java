/*
 * Handles the address list response. On "200" the response is posted to the default EventBus and
 * then passed to super.a. "401" goes to handleError keyed "token" without a toast, and any other
 * code is reported as ErrorMode.CodeError. createModel returns the tag.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.brisarel.base.ModelCallBack;
import com.jalsatix.fresh.rpc.load.LoadUsersAddressListPo;

import org.simple.eventbus.EventBus;

/**
 * 获取用户地址CallBack
 *
 */
class UserAddressListCallBack extends ModelCallBack<LoadUsersAddressListPo, Object> {
	final UserManager manager;

	private final Object tag;

	UserAddressListCallBack(UserManager manager, Object tag) {

		this.manager = manager;
		this.tag = tag;

	}

	@Override
	public void a(LoadUsersAddressListPo receivedPo) {

		if (receivedPo.getStatusCode().equals("200")) {
			
			// The success branch calls EventBus before super.a and, unlike the other callbacks
			// here, never calls postResponse.
			EventBus.getDefault().post(receivedPo);
			super.a(receivedPo);

			
		} else if (receivedPo.getStatusCode().equals("401")) {
			
			super.handleError(new VolleyError(receivedPo.getMsg()), "token", ErrorMode.CodeErrorMessageWithoutToast);
			
		} else {

			super.onError(new VolleyError(receivedPo.getMsg()), ErrorMode.CodeError);

		}

	}

	@Override
	protected Object createModel() {

		return tag;
	}
}
