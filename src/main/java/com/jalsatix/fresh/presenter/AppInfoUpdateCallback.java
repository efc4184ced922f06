/*
 * Handles the app-update reply. A status code of exactly "200" posts the whole response on the
 * default EventBus under the tag given at construction. Any other code becomes a VolleyError
 * carrying the server message and goes to onError as a code error.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.brisarel.base.ModelCallBack;
import com.jalsatix.fresh.rpc.load.LoadAppInfoUpdatePo;

import org.simple.eventbus.EventBus;

class AppInfoUpdateCallback extends ModelCallBack<LoadAppInfoUpdatePo, Object>{


	final AppInfoUpdateRepo repo;
	private final Object data;
	private final String tag;
	AppInfoUpdateCallback(AppInfoUpdateRepo repository,Object data,String tag){
		this.repo=repository;
		this.data=data; 
		this.tag=tag;
	}

	@Override
	public void a() {

	}

	@Override
	protected Object createModel() {
		return data;
	}

	@Override
	public void a(LoadAppInfoUpdatePo response) {
		if(response.getStatusCode().equals("200")){
			EventBus.getDefault().post(response, tag);
		}else {
			onError(new VolleyError(response.getMsg()), ErrorMode.CodeError);
		}
	}

}
