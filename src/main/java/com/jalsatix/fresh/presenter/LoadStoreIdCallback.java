/*
 * Handles the store lookup by coordinates. Status "200" posts the response under the caller's tag.
 * On any other status, a tag of exactly "maintab" still posts the response, but under
 * "locationerror". Every other tag turns the server message into a code error via onError.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.brisarel.base.ModelCallBack;
import com.jalsatix.fresh.rpc.load.LoadAddressLocationLoadStoreIdPo;

class LoadStoreIdCallback extends
		ModelCallBack<LoadAddressLocationLoadStoreIdPo, Object> {
	private final String tag;
    private final Object data;
	final AddressLocationRepo repo;

	LoadStoreIdCallback(AddressLocationRepo addressLocationRepo, Object data,String tag) {
		this.repo=addressLocationRepo;
        this.data=data;

        this.tag=tag;
	}

	
	@Override
	protected Object createModel() {
		
		return data;
	}

	

	@Override
	public void a(LoadAddressLocationLoadStoreIdPo response) {
		if(response.getStatusCode().equals("200")){
            super.postResponse(response,tag);
        }else {
        	if(tag.equals("maintab")){
        		super.postResponse(response,"locationerror");
        		// Returning here keeps onError from also running for the "maintab" caller.
        		return;
        	}
            super.onError(new VolleyError(response.getMsg()), ErrorMode.CodeError);
        }
	}

}
