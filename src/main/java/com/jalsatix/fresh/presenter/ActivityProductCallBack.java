/*
 * Receives a decoded activity-product query response and splits it by status code. A "200" status
 * goes to postResponse with an empty key; any other status becomes a VolleyError built from the
 * server message and is reported as ErrorMode.CodeError. createModel returns the tag given at
 * construction.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.brisarel.base.ModelCallBack;
import com.jalsatix.fresh.rpc.load.LoadActivityProductQueryNormalPo;

class ActivityProductCallBack extends ModelCallBack<LoadActivityProductQueryNormalPo, Object> {

	final ActivityProductService manager;

	private final Object tag;
	
	ActivityProductCallBack(ActivityProductService manager, Object tag) {

		this.manager = manager;
		this.tag = tag;

	}

	@Override
	public void a(LoadActivityProductQueryNormalPo receivedPo) {

		if (receivedPo.getStatusCode().equals("200")) {
			
			super.postResponse(receivedPo, "");

		} else {

			super.onError(new VolleyError(receivedPo.getMsg()),	ErrorMode.CodeError);

		}

	}


	@Override
	protected Object createModel() {
		
		return tag;
	}


}
