/*
 * Queries the home page: the data is wrapped in HttpHomePageQueryPo, serialized to JSON and sent
 * through rpcClient with a HomePageCallback that holds the fragment and the tag;
 * HomePageServiceFactory assigns rpcClient.
 */
package com.jalsatix.fresh.presenter;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.JsonUtils;
import com.jalsatix.fresh.api.HomepageApi;
import com.jalsatix.fresh.rpc.HttpHomePageQueryPo;
import com.jalsatix.fresh.rpc.data.HomePageQueryDataPo;
import com.jalsatix.fresh.rpc.load.LoadHomePageQueryPo;

public class HomePageService {
	HomepageApi rpcClient;
	public void queryHomePage(HomePageQueryDataPo dataPo, String tag, BaseSherlockFragment frg){
		String params= JsonUtils.toJson2(new HttpHomePageQueryPo(dataPo));
		rpcClient.queryHomepage(LoadHomePageQueryPo.class, params, new HomePageCallback(this, frg, tag));
	}

}
