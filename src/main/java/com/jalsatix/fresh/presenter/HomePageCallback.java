/*
 * Handles the home page reply for a fragment. The raw-typed override casts the response to
 * LoadHomePageQueryPo and passes it to handleResponse. That method posts it with the tag on status
 * "200" and otherwise reports a VolleyError as a code error; createModel returns the fragment.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.base.ModelCallBack;
import com.jalsatix.fresh.rpc.load.LoadHomePageQueryPo;

class HomePageCallback extends ModelCallBack {
	final HomePageService owner;
	private final BaseSherlockFragment fragment;
	private final String tag;
	HomePageCallback(HomePageService owner, BaseSherlockFragment fragment ,String tag ){
		this.owner = owner;
		this.fragment = fragment;
		this.tag = tag;
	}

	public void handleResponse(final LoadHomePageQueryPo response) {
		if (response.getStatusCode().equals("200")){
			postResponse(response,tag);
		}else{
			onError(new VolleyError(response.getMsg()), ErrorMode.CodeError);
		}
	}

	@Override
	public void a(Object response) {
		// The raw ModelCallBack supplies an Object here, so a response of any other type throws
		// ClassCastException.
		handleResponse((LoadHomePageQueryPo) response);
	}

	@Override
	protected Object createModel() {
		return getFragment();
	}

	protected BaseSherlockFragment getFragment() {
		return fragment;
	}
}
