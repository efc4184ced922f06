/*
 * Handles the reply to a feedback submission: on status "200" it first shows a fixed toast and
 * then forwards the response with its tag, and any other status becomes a VolleyError reported as
 * a code error.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.brisarel.base.ModelCallBack;
import com.brisarel.util.CommonUtils;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.rpc.load.ResultPo;

class FeedBackCallback extends ModelCallBack<ResultPo, Object> {

	private final Object requester;
	private final String tag;
	final FeedBackService service;

	FeedBackCallback(FeedBackService service, Object requester,String tag) {
		this.service = service;
		this.requester = requester;
		this.tag = tag;
	}

	@Override
	public void a(ResultPo response) {
		if (response.getStatusCode().equals("200")) {
			// The toast uses the application instance as its context, not the requester.
			CommonUtils.showToast(MyApplication.getInstance(),
					"吐槽成功");
			postResponse(response,tag);
		} else {
			onError(new VolleyError(response.getMsg()), ErrorMode.CodeError);
		}

	}

	@Override
	protected Object createModel() {
		return this.requester;
	}

}
