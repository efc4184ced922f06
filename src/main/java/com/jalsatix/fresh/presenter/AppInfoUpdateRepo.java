/*
 * Asks the server about app updates by sending the installed version code, as a string, with the
 * user id. The AppInfoApi client must be assigned by a subclass first, and the reply goes to
 * AppInfoUpdateCallback with the caller's tag and data.
 */
package com.jalsatix.fresh.presenter;

import android.content.Context;

import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.jalsatix.fresh.api.AppInfoApi;
import com.jalsatix.fresh.rpc.HttpAppInfoUpdatePo;
import com.jalsatix.fresh.rpc.data.AppInfoUpdateDataPo;
import com.jalsatix.fresh.rpc.load.LoadAppInfoUpdatePo;

public class AppInfoUpdateRepo {

	AppInfoApi client;
	private Context context;
	
	public AppInfoUpdateRepo(Context context){
		this.context=context;
	}
	public void loadAppInfoUpdate(String userId,String tag,Object data){
		AppInfoUpdateDataPo po=new AppInfoUpdateDataPo(CommonUtils.getAppVersionCode(context)+"", userId);
		String content=JsonUtils.toJson2(new HttpAppInfoUpdatePo(po));
		client.getAppUpdate(LoadAppInfoUpdatePo.class, content, new AppInfoUpdateCallback(this, data, tag));
	}

	
	
}
