/*
 * Sends a payment request. The caller's PayRequestDataPo is wrapped in HttpPayRequestPo,
 * serialized with JsonUtils.toJson2, and passed to client.requestPayUrl with a PayRequestCallBack
 * holding the tag.
 */
package com.jalsatix.fresh.presenter;

import com.brisarel.util.JsonUtils;
import com.jalsatix.fresh.api.PayBaseRequest;
import com.jalsatix.fresh.rpc.HttpPayRequestPo;
import com.jalsatix.fresh.rpc.data.PayRequestDataPo;
import com.jalsatix.fresh.rpc.load.LoadPayRequestPo;

public class PayRequestManager {

	PayBaseRequest client;
	
	public void requestPay(PayRequestDataPo po,Object tag){
		
		String params= JsonUtils.toJson2(new HttpPayRequestPo(po));
		
		client.requestPayUrl(LoadPayRequestPo.class,params,new PayRequestCallBack(this,tag));
		
	}
}
