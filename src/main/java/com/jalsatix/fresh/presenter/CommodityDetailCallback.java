/*
 * Handles a single-product detail reply: status "200" forwards the response to postResponse with
 * an empty tag, and any other status wraps the server message in a VolleyError reported as a code
 * error; createModel returns the requesting object.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.brisarel.base.ModelCallBack;
import com.jalsatix.fresh.rpc.load.LoadCommodityQueryProductDetailPo;

class CommodityDetailCallback extends ModelCallBack<LoadCommodityQueryProductDetailPo,Object> {
	
	private final Object requester;
	final CommodityQueryRepo service;
	
	CommodityDetailCallback(CommodityQueryRepo service,Object requester){
		this.service = service;
		this.requester = requester;
	}
	
	@Override
	public void a(LoadCommodityQueryProductDetailPo response) {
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
