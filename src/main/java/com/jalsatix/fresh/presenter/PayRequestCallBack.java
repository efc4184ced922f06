/*
 * Splits a payment request response by status code. "200" is posted with an empty key; any other
 * code becomes a VolleyError built from the server message and reported as ErrorMode.CodeError.
 * createModel returns the tag.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.brisarel.base.ModelCallBack;
import com.jalsatix.fresh.rpc.load.LoadPayRequestPo;

class PayRequestCallBack extends ModelCallBack<LoadPayRequestPo, Object> {

final PayRequestManager manager;
	
private final Object tag;

PayRequestCallBack(PayRequestManager manager,Object tag) {

	this.manager = manager;
	
	this.tag = tag;
}


@Override
public void a(LoadPayRequestPo receivedPo){
	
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
