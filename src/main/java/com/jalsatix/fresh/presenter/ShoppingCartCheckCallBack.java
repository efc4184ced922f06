/*
 * Handles the cart check response with the same three-way split as the basic-info callback. The
 * difference is that a "200" response is posted under resultKey, the request channel string passed
 * in by ShoppingCartManager.checkCart. A "401" goes to handleError keyed "token" without a toast;
 * other codes go to onError.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.brisarel.base.ModelCallBack;
import com.jalsatix.fresh.rpc.load.LoadShoppingCartCheckPo;

class ShoppingCartCheckCallBack extends ModelCallBack<LoadShoppingCartCheckPo, Object> {

	final ShoppingCartManager manager;
	
	private final String resultKey;
	
	private final Object tag;

	/**
	 * Takes its arguments as manager, resultKey, tag, unlike ShoppingCartCheckNewCallBack, which
	 * takes the tag before the key.
	 */
	ShoppingCartCheckCallBack(ShoppingCartManager manager,String resultKey,Object tag) {

		this.manager = manager;
		
		this.resultKey = resultKey;
		
		this.tag = tag;
		
		
	}


	@Override
	public void a(LoadShoppingCartCheckPo receivedPo){
		
		if(receivedPo.getStatusCode().equals("200")){
			
			super.postResponse(receivedPo,resultKey);
			
		}else if(receivedPo.getStatusCode().equals("401")){

			super.handleError(new VolleyError(receivedPo.getMsg()), "token", ErrorMode.CodeErrorMessageWithoutToast);
		
			
		}else{
			
		
			super.onError(new VolleyError(receivedPo.getMsg()),ErrorMode.CodeError);
		
			
		}
		
	}

	@Override
	protected Object createModel() {
		
		return tag;
	}

}
