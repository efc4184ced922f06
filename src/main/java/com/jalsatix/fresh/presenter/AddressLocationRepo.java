/*
 * Sends address-location requests through an AddressLocationApi client. Each public method wraps
 * its arguments in a data object and nests that in the matching Http wrapper. It then serializes
 * the wrapper with JsonUtils.toJson2 and hands the JSON, a response class and a callback to the
 * client. Each callback keeps this repo; the store callbacks also keep the caller's object and
 * event tag. The client field is never set in this class, so it must be assigned before any
 * request method runs, as AddressLocationRepoImpl does.
 */
package com.jalsatix.fresh.presenter;

import com.brisarel.util.JsonUtils;
import com.jalsatix.fresh.api.AddressLocationApi;
import com.jalsatix.fresh.rpc.HttpAddressLocationLoadStoreIdPo;
import com.jalsatix.fresh.rpc.HttpAddressLocationSearchStorePo;
import com.jalsatix.fresh.rpc.HttpAddressLocationSuggestByDelRangePo;
import com.jalsatix.fresh.rpc.data.AddressLocationLoadStoreIdPo;
import com.jalsatix.fresh.rpc.data.AddressLocationSearchStorePo;
import com.jalsatix.fresh.rpc.data.AddressLocationSuggestByDelRangePo;
import com.jalsatix.fresh.rpc.load.LoadAddressLocationLoadStoreIdPo;
import com.jalsatix.fresh.rpc.load.LoadAddressLocationSearchStorePo;
import com.jalsatix.fresh.rpc.load.LoadAddressLocationSuggestByDelRangePo;

public class AddressLocationRepo {

	/**
	 * Package-private so subclasses in this package can assign it; it stays null until they do.
	 */
	AddressLocationApi client;
	
	 /**
	  * Shared by both store searches; the tag and obj go to SearchStoreCallback unchanged.
	  */
	 private void loadSearchStore(AddressLocationSearchStorePo searchStorePo,String eventBusTag,Object obj){
	        String result= JsonUtils.toJson2(new HttpAddressLocationSearchStorePo(searchStorePo));
	        client.searchStore(LoadAddressLocationSearchStorePo.class,result
	                , new SearchStoreCallback(this,obj,eventBusTag));
	  }

	public void suggestByDelRange(String dels) {
		AddressLocationSuggestByDelRangePo po = new AddressLocationSuggestByDelRangePo(
				dels);
		String result = JsonUtils.toJson2(new HttpAddressLocationSuggestByDelRangePo(po));
		client.getSuggestion(LoadAddressLocationSuggestByDelRangePo.class,
				result, new SuggestByDelRangeCallback(this));
	}

	public void loadStoreId(String lat,String lng,String tags,Object obj) {
		AddressLocationLoadStoreIdPo po=new AddressLocationLoadStoreIdPo(lat, lng);
		String result=JsonUtils.toJson2(new HttpAddressLocationLoadStoreIdPo(po));
		client.queryStore(LoadAddressLocationLoadStoreIdPo.class, result, new LoadStoreIdCallback(this,obj,tags));

	}
	
	public void searchStore(String key,String town,String ad,String tag,Object obj){
        AddressLocationSearchStorePo searchStorePo=new AddressLocationSearchStorePo(key,town,ad);
        loadSearchStore(searchStorePo, tag, obj);

    }
	
	/**
	 * Builds a two-argument search request from its first two arguments and uses the third as the
	 * event tag, unlike searchStore.
	 */
	public void searchStoreByCity(String tag,String city,String key,Object obj){
        AddressLocationSearchStorePo searchStorePo=new AddressLocationSearchStorePo(tag,city);
        loadSearchStore(searchStorePo, key, obj);

    }
}
