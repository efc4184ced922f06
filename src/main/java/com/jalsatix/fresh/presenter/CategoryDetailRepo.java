/*
 * Requests category details by serializing an empty HttpPo to JSON and sending it through the
 * CategoryApi client, which a subclass must set first; CategoryDetailCallback receives the
 * caller's object.
 */
package com.jalsatix.fresh.presenter;

import com.brisarel.util.JsonUtils;
import com.jalsatix.fresh.api.CategoryApi;
import com.jalsatix.fresh.rpc.HttpPo;
import com.jalsatix.fresh.rpc.load.LoadCategoryQueryDetailPo;

public class CategoryDetailRepo {

	 CategoryApi client;
	 
	 public void loadCategoryDetail(Object obj){
		 HttpPo po=new HttpPo();
		 String result=JsonUtils.toJson2(po);
		 client.queryCategory(LoadCategoryQueryDetailPo.class, result, new CategoryDetailCallback(this,obj));
	 }
	
}
