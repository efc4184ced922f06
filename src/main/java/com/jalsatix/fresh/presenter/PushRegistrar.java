/*
 * Registers the device for push in two steps. registerAlias asks JPush to bind an alias and a
 * one-element tag set holding the user id. On success, PushAliasCallback calls saveAppBasicInfo,
 * which sends the details through the BaseInfoApi client. The client must be assigned first, as
 * PushRegistrarImpl does, and PushAliasCallback reads the context.
 */
package com.jalsatix.fresh.presenter;

import android.content.Context;

import com.brisarel.util.JsonUtils;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.api.BaseInfoApi;
import com.jalsatix.fresh.rpc.HttpSaveAppBasicInfoPo;
import com.jalsatix.fresh.rpc.data.SaveAppBasicInfoPo;
import com.jalsatix.fresh.rpc.load.ResultPo;

import cn.jpush.android.api.JPushInterface;

import java.util.LinkedHashSet;
import java.util.Set;

public class PushRegistrar {
	BaseInfoApi client;
    Context context;

    public PushRegistrar(Context context){
        this.context=context;
    }
	
	public void registerAlias(String alias,String userId){
		Set<String>tag=new LinkedHashSet<String>();
		tag.add(userId);
		JPushInterface.setAliasAndTags(MyApplication.getInstance(), alias, tag, new PushAliasCallback(this));
	}
	
	 public void saveAppBasicInfo(String alias,String appId,String deviceId){
	        SaveAppBasicInfoPo baseInfoPo=new SaveAppBasicInfoPo(appId, alias, deviceId);
	        String result=JsonUtils.toJson2(new HttpSaveAppBasicInfoPo(baseInfoPo));
	        SaveAppBasicInfoCallback saveAppBasicInfoCallback=new SaveAppBasicInfoCallback(this);
	        client.saveBaseInfo(ResultPo.class, result, saveAppBasicInfoCallback);
	    }
	
}
