/*
 * Submits feedback: the data is wrapped in HttpFeedBackAddPo and serialized to JSON, then sent
 * through rpcClient, which FeedBackServiceFactory assigns. The ResultPo reply goes to a
 * FeedBackCallback that holds the tag and the requester.
 */
package com.jalsatix.fresh.presenter;

import com.jalsatix.fresh.api.FeedbackApi;
import com.jalsatix.fresh.rpc.HttpFeedBackAddPo;
import com.jalsatix.fresh.rpc.data.FeedBackAddDataPo;
import com.jalsatix.fresh.rpc.load.ResultPo;
import com.brisarel.util.JsonUtils;

public class FeedBackService {
	
	FeedbackApi rpcClient;

	public void submitFeedBack(final FeedBackAddDataPo dataPo, final String tag, final Object obj) {
		String params =JsonUtils.toJson2(new HttpFeedBackAddPo(dataPo));
		rpcClient.addFeedback(ResultPo.class,params, new FeedBackCallback(this, obj, tag));
	}

}
