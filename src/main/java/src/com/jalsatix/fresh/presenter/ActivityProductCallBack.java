/*
 * Handles the normal-style activity product reply: status "200" forwards the response to
 * postResponse with an empty tag, any other status becomes a VolleyError with the server message
 * reported as a code error, and createModel returns the requester.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.brisarel.base.ModelCallBack;
import com.jalsatix.fresh.rpc.load.LoadActivityProductQueryNormalPo;

class ActivityProductCallBack extends
		ModelCallBack<LoadActivityProductQueryNormalPo,Object> {

	private final Object requester;
	private final ActivityProductService service;
	
	protected ActivityProductCallBack(ActivityProductService service, final Object requester) {
		super();
		this.service = service;
		this.requester = requester;
	}
	

	

	/**
	 * This callback overrides onResponse, while the sibling callbacks here override a.
	 */
	@Override
	public void onResponse(LoadActivityProductQueryNormalPo response) {
		if(response.getStatusCode().equals("200")){
			postResponse(response,"");
		}
		else{
			onError(new VolleyError(response.getMsg()), ErrorMode.CodeError);
		}
			
			
	}
	
	@Override
	protected Object createModel() {
		return requester;
	}

}
