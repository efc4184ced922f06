/*
 * Splits a product search response by status. "200" is posted with an empty key; any other code
 * becomes a VolleyError from the server message and is reported as ErrorMode.CodeError.
 * createModel returns the caller's tag.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.brisarel.base.ModelCallBack;
import com.jalsatix.fresh.rpc.load.LoadSearchSearchPo;

class SearchCallBack extends ModelCallBack<LoadSearchSearchPo, Object> {

	final SearchManager manager;
	
	private final Object tag;

	SearchCallBack(SearchManager manager,Object tag) {

		this.manager = manager;
		
		this.tag = tag;
	}


	@Override
	public void a(LoadSearchSearchPo receivedPo){
		
		if(receivedPo.getStatusCode().equals("200")){
			
			super.postResponse(receivedPo,"");
			
		}else{
			
		
			super.onError(new VolleyError(receivedPo.getMsg()),ErrorMode.CodeError);
		
			
		}
		
	}

	@Override
	protected Object createModel() {
		
		return tag;
	}
}
