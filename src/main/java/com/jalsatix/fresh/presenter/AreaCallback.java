/*
 * Handles the area-list reply. When the success field is exactly "true", it posts the response on
 * EventBus under the stored tag and then passes it to the parent. Otherwise it passes a fixed
 * error message to the parent.
 */
package com.jalsatix.fresh.presenter;

import com.brisarel.base.BaseRequestCallBack;
import com.jalsatix.fresh.rpc.load.LoadGetAreaPo;

import org.simple.eventbus.EventBus;

class AreaCallback extends BaseRequestCallBack<LoadGetAreaPo> {

	final AreaRepo repo;
	private final String tag;
	
	AreaCallback(AreaRepo repository,String tag){
		this.repo=repository;
		this.tag=tag;
	}
	@Override
	public String a(String message) {
		return super.a(message);
	}

	@Override
	public void a(LoadGetAreaPo response) {
		if(response.getSuccess().equals("true")){
			EventBus.getDefault().post(response, tag);
			super.a(response);
		}else {
			super.a("查询错误");
		}
	}
	

	/**
	 * Removes every parenthesis anywhere in the text, so "(x)" becomes "x".
	 */
	@Override
	public String b(String response) {
		String time=response.replace("(", "").replace(")", "");
		return time;
	}
}
