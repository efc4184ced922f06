/*
 * Searches products in the last searched store. The store id, search text, page number and page
 * size go into SearchSearchDataPo, which is wrapped, serialized to JSON and sent through client
 * with a SearchCallBack holding the tag.
 */
package com.jalsatix.fresh.presenter;

import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.fresh.api.SearchApi;
import com.jalsatix.fresh.rpc.HttpSearchSearchPo;
import com.jalsatix.fresh.rpc.data.SearchSearchDataPo;
import com.jalsatix.fresh.rpc.load.LoadSearchSearchPo;
import com.brisarel.util.JsonUtils;

public class SearchManager {

	SearchApi client;
	
	public void searchProducts(String searchText,int pageNo,Object tag){
		
		// ImageDisplayOptions.lastSearchedStore must be non-null here or getId throws. The page
		// size is fixed at 10, so page pageNo asks for the next block of ten results.
		SearchSearchDataPo searchDataPo=new SearchSearchDataPo(ImageDisplayOptions.lastSearchedStore.getId(),searchText,pageNo,10);
		
		String queryParams= JsonUtils.toJson2(new HttpSearchSearchPo(searchDataPo));
		
		client.search(LoadSearchSearchPo.class, queryParams, new SearchCallBack(this,tag));
		
		
	}
}
