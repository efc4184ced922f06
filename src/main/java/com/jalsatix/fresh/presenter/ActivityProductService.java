/*
 * Sends an activity product query and picks the reply type by the query's show type. "pic" uses
 * LoadActivityProductQueryPicPo with ActivityProductPicCallback, and "normal" uses
 * LoadActivityProductQueryNormalPo with ActivityProductCallBack; the same JSON body goes out
 * either way.
 */
package com.jalsatix.fresh.presenter;

import com.brisarel.util.JsonUtils;
import com.jalsatix.fresh.api.ActivityProductApi;
import com.jalsatix.fresh.rpc.HttpActivityProductQueryPo;
import com.jalsatix.fresh.rpc.data.ActivityProductQueryDataPo;
import com.jalsatix.fresh.rpc.load.LoadActivityProductQueryNormalPo;
import com.jalsatix.fresh.rpc.load.LoadActivityProductQueryPicPo;

public class ActivityProductService {
	
	/**
	 * This class leaves it null, so it must be assigned before queryActivityProducts is called.
	 */
	ActivityProductApi rpcClient;
	
	
	public void queryActivityProducts(ActivityProductQueryDataPo dataPo, Object obj){
		
		String params =  JsonUtils.toJson2(new HttpActivityProductQueryPo(dataPo));
		// For any other show type, including a case variant such as "Pic", nothing is sent and no
		// callback is created.
		if (dataPo.getShowType().equals("pic")){
			rpcClient.queryActivityProduct(LoadActivityProductQueryPicPo.class, params,new ActivityProductPicCallback(this, obj)); 
		}
		else if (dataPo.getShowType().equals("normal")){
			rpcClient.queryActivityProduct(LoadActivityProductQueryNormalPo.class, params, new ActivityProductCallBack(this, obj));
		}
		
	}

}
