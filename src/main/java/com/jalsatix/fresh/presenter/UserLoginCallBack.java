/*
 * Handles the login result. On "200" it posts the response under resultKey, the request channel
 * from UserManager.login, then calls manager.service.registerAlias with the login account and
 * "o2o". Any other status is reported as ErrorMode.CodeError.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.brisarel.base.ModelCallBack;
import com.jalsatix.fresh.rpc.load.LoadUsersLoginPo;

class UserLoginCallBack extends ModelCallBack<LoadUsersLoginPo, Object> {
	final UserManager manager;

	private final String resultKey;
	private final String account;
	private final Object tag;

	UserLoginCallBack(UserManager manager, String resultKey, String account, Object tag) {

		this.manager = manager;
		
		this.resultKey = resultKey;
		this.account = account;
		this.tag = tag;

	}

	@Override
	public void a(LoadUsersLoginPo receivedPo) {

		if (receivedPo.getStatusCode().equals("200")) {

			super.postResponse(receivedPo, resultKey);
			
			// Needs manager.service to be non-null, which UserManagerImpl ensures. A UserManager
			// built without a service fails here after a successful login.
			manager.service.registerAlias(this.account, "o2o");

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
