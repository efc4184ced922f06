/*
 * Requests a picture code for an activity type. The type is wrapped in ActivityTypePicCodeDataPo
 * and then HttpActivityTypePicCodePo, serialized with JsonUtils.toJson2, and sent through client
 * with an ActivityTypePicCallBack holding the caller's tag. client must be assigned first, which
 * ActivityTypePicManagerImpl does.
 */
package com.jalsatix.fresh.presenter;

import com.brisarel.util.JsonUtils;
import com.jalsatix.fresh.api.ActivityPicApi;
import com.jalsatix.fresh.rpc.HttpActivityTypePicCodePo;
import com.jalsatix.fresh.rpc.data.ActivityTypePicCodeDataPo;
import com.jalsatix.fresh.rpc.load.LoadActivityTypePicCodePo;

public class ActivityTypePicManager {

	ActivityPicApi client;
	
	public void getPicCode(String type,Object tag) {
		ActivityTypePicCodeDataPo dataPo = new ActivityTypePicCodeDataPo(type);
		String queryParams = JsonUtils.toJson2(new HttpActivityTypePicCodePo(dataPo));
		client.getActivityPicCode(LoadActivityTypePicCodePo.class, queryParams, new ActivityTypePicCallBack(this,tag));
	}
	


}
