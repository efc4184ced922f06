/*
 * Handles the reply requested by suggestByDelRange. Status "200" posts the response with an empty
 * tag, and any other status becomes a code error with the server message. The no-argument override
 * does nothing.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.jalsatix.fresh.rpc.load.LoadAddressLocationSuggestByDelRangePo;

class SuggestByDelRangeCallback extends
		
		BaseRequestCallBack<LoadAddressLocationSuggestByDelRangePo> {

	final AddressLocationRepo repo;

	SuggestByDelRangeCallback(AddressLocationRepo repo) {

		this.repo = repo;

	}



	@Override
	public void a() {

	}

	

	@Override
	public void a(LoadAddressLocationSuggestByDelRangePo response) {
		if(response.getStatusCode().equals("200")){
            super.postResponse(response,"");
        }else {
            super.onError(new VolleyError(response.getMsg()), ErrorMode.CodeError);

        }
	}

}
