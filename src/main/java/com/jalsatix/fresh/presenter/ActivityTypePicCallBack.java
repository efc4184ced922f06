/*
 * Splits an activity-type picture code response by status. A "200" status is passed to
 * postResponse with an empty key. Any other code becomes a VolleyError from the response message
 * and is reported as ErrorMode.CodeError. createModel returns the constructor's tag.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.brisarel.base.ModelCallBack;
import com.jalsatix.fresh.rpc.load.LoadActivityTypePicCodePo;

/**
 * 活动图片callback
 *
 */
class ActivityTypePicCallBack extends ModelCallBack<LoadActivityTypePicCodePo, Object> {

	final ActivityTypePicManager manager;
	
	private final Object tag;

	ActivityTypePicCallBack(ActivityTypePicManager manager,Object tag) {

		this.manager = manager;
		this.tag = tag;

	}

	@Override
	public void a(LoadActivityTypePicCodePo receivedPo) {

		if (receivedPo.getStatusCode().equals("200")) {

			super.postResponse(receivedPo, "");

		} else {

			super.onError(new VolleyError(receivedPo.getMsg()),ErrorMode.CodeError);

		}

	}

	@Override
	protected Object createModel() {
		
		return tag;
	}




}
