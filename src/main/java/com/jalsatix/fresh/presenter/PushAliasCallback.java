/*
 * Reacts to the JPush alias-and-tags result: only on result code 0 does it save basic info,
 * passing the alias twice and the device's JPush registration id.
 */
package com.jalsatix.fresh.presenter;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class PushAliasCallback implements TagAliasCallback {

	final PushRegistrar registrar;
	PushAliasCallback(PushRegistrar registrar){
	 this.registrar=registrar;
	}
	@Override
	public void gotResult(int i, String alias, Set<String> tags) {
		if(i==0){
			registrar.saveAppBasicInfo(alias, JPushInterface.getRegistrationID(registrar.context), alias);
		}
		
	}

}
