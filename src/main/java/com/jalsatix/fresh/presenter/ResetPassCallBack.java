/*
 * Handles the password-reset result. "200" hands the response to postSuccessDialog keyed
 * "resetpass"; any other status reports the server message as ErrorMode.CodeError. The model is
 * the fragment that UserManager.resetPassword supplies, not a plain tag.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.base.ModelCallBack;
import com.jalsatix.fresh.rpc.load.ResultPo;

/**
 * 重置密码CallBack
 *
 */
class ResetPassCallBack extends ModelCallBack<ResultPo, Object> {
	final UserManager manager;
	
	private final BaseSherlockFragment fragment;

	ResetPassCallBack(UserManager manager, BaseSherlockFragment fragment) {
		this.manager = manager;
		
		this.fragment = fragment;

	}

	@Override
	public void a(ResultPo receivedPo) {

		if (receivedPo.getStatusCode().equals("200")) {

			super.postSuccessDialog(receivedPo, "resetpass", "", ErrorMode.SuccessMessage);

		} else {

			super.onError( new VolleyError(receivedPo.getMsg()),ErrorMode.CodeError);

		}

	}
	
	protected BaseSherlockFragment getFragment() {
		return fragment;
	}

	@Override
	protected Object createModel() {
		// Goes through getFragment, so an override of that method also changes the model returned
		// here.
		return getFragment();
	}

}
