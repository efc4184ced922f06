/*
 * Handles the reply typed as LoadCommodityQueryProductDetailsPo and differs from
 * CommodityDetailCallback only in that response type: status "200" goes to postResponse with an
 * empty tag, and anything else becomes a VolleyError reported as a code error.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.brisarel.base.ModelCallBack;
import com.jalsatix.fresh.rpc.load.LoadCommodityQueryProductDetailsPo;

class CommodityDetailsCallback extends ModelCallBack<LoadCommodityQueryProductDetailsPo,Object> {
	
	private final Object requester;
	final CommodityQueryRepo service;
	
	CommodityDetailsCallback(CommodityQueryRepo service,Object requester){
		this.service = service;
		this.requester = requester;
	}
	
	@Override
	public void a(LoadCommodityQueryProductDetailsPo response) {
		if(response.getStatusCode().equals("200")){
			postResponse(response,"");
		}
		else{
			onError(new VolleyError(response.getMsg()), ErrorMode.CodeError);
		}
		
	}
	
	@Override
	protected Object createModel() {
		return this.requester;
	}
	
	
}
