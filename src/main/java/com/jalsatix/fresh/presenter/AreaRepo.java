/*
 * Requests the area list with fixed id and Site parameters sent as a map rather than JSON; the
 * reply goes to AreaCallback with the caller's tag.
 */
package com.jalsatix.fresh.presenter;

import com.jalsatix.fresh.api.AreaApi;
import com.jalsatix.fresh.rpc.load.LoadGetAreaPo;

import java.util.HashMap;

public class AreaRepo {

	AreaApi client;

	public void loadArea(String tag) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("id", "32");
		params.put("Site", "上海");
		client.getAreas(LoadGetAreaPo.class, params, new AreaCallback(this,tag));
	}
	

}
