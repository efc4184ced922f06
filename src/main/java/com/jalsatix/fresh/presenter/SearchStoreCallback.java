/*
 * Handles the store-search reply. Status "200" posts the response with an empty tag, whatever tag
 * was stored. Other statuses build a VolleyError from the server message and pick the error path
 * by tag. A null or empty tag goes to onError as a code error, while a non-empty tag goes to
 * handleError with that tag in the no-toast mode.
 */
package com.jalsatix.fresh.presenter;

import android.text.TextUtils;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.brisarel.base.ModelCallBack;
import com.jalsatix.fresh.rpc.load.LoadAddressLocationSearchStorePo;

class SearchStoreCallback extends
		ModelCallBack<LoadAddressLocationSearchStorePo, Object> {
	private final String tag;
    private final Object data;
	final AddressLocationRepo repo;

	SearchStoreCallback(AddressLocationRepo addressLocationRepo, Object data,String tag) {
		this.repo=addressLocationRepo;
        this.data=data;

        this.tag=tag;
	}

	
	@Override
	protected Object createModel() {
		
		return data;
	}

	

	@Override
	public void a(LoadAddressLocationSearchStorePo response) {
		if(response.getStatusCode().equals("200")){
            super.postResponse(response,"");
        }else {
        	if(TextUtils.isEmpty(tag)){
        		 super.onError(new VolleyError(response.getMsg()), ErrorMode.CodeError);
        	}else{
        		super.handleError(new VolleyError(response.getMsg()),
                        tag, ErrorMode.CodeErrorMessageWithoutToast);
        	}
           
        }
	}

}
