/*
 * Receives the reply to saving basic app info; both overrides are empty, so the result is not
 * acted on.
 */
package com.jalsatix.fresh.presenter;

import com.brisarel.base.BaseRequestCallBack;
import com.jalsatix.fresh.rpc.load.ResultPo;

class SaveAppBasicInfoCallback extends BaseRequestCallBack<ResultPo> {

	final PushRegistrar registrar;

	SaveAppBasicInfoCallback(PushRegistrar registrar) {

		this.registrar = registrar;

	}

	@Override
	public void a() {

	}

	@Override
	public void a(ResultPo response) {
		
	}

}
