/*
 * Handles a commodity-by-category reply: status "200" passes the response to postResponse with the
 * tag given at construction, and any other status becomes a VolleyError with the server message,
 * reported as a code error.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.brisarel.base.ModelCallBack;
import com.jalsatix.fresh.rpc.load.LoadCommodityQueryByCategoryPo;

class CommodityCategoryCallback extends ModelCallBack<LoadCommodityQueryByCategoryPo,Object>{
	
	/**
	 * The caller-chosen tag, handed to postResponse on success.
	 */
	private final String tag;
	private final Object requester;
	final CommodityQueryRepo service;
	
	CommodityCategoryCallback(CommodityQueryRepo service,String tag,Object requester){
		this.service = service;
		this.tag = tag;
		this.requester = requester;
	}
	
	@Override
	public void a(LoadCommodityQueryByCategoryPo response) {
		if(response.getStatusCode().equals("200")){
			postResponse(response,tag);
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
