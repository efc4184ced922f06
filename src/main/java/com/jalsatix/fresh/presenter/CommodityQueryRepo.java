/*
 * Sends product queries through the CommodityApi client. Each method wraps its data object in the
 * matching Http wrapper and serializes it with JsonUtils.toJson2. It then passes the JSON, a
 * response class and a callback built from this repo and the caller's handler. The client is not
 * set here, so a subclass must assign it before any call.
 */
package com.jalsatix.fresh.presenter;

import com.brisarel.util.JsonUtils;
import com.jalsatix.fresh.api.CommodityApi;
import com.jalsatix.fresh.rpc.HttpCommodityQueryByCategoryPo;
import com.jalsatix.fresh.rpc.HttpCommodityQueryProductDetailPo;
import com.jalsatix.fresh.rpc.HttpCommodityQueryProductDetailsPo;
import com.jalsatix.fresh.rpc.data.CommodityQueryDetailPo;
import com.jalsatix.fresh.rpc.data.CommodityQueryProductDetailDataPo;
import com.jalsatix.fresh.rpc.data.CommodityQueryProductDetailsDataPo;
import com.jalsatix.fresh.rpc.load.LoadCommodityQueryByCategoryPo;
import com.jalsatix.fresh.rpc.load.LoadCommodityQueryProductDetailPo;
import com.jalsatix.fresh.rpc.load.LoadCommodityQueryProductDetailsPo;

/**
 * 获取商品相关数据
 */
public class CommodityQueryRepo {

	CommodityApi client;

	/**
	 * 加载商品详情
	 */
	public void loadProductDetail(CommodityQueryProductDetailDataPo data, Object handler) {
		String s = JsonUtils.toJson2(new HttpCommodityQueryProductDetailPo(data));
		client.queryProductDetail(LoadCommodityQueryProductDetailPo.class, s,
				new CommodityDetailCallback(this, handler));
	}

	/**
	 * 加载商品详情
	 */
	public void loadProductDetails(CommodityQueryProductDetailsDataPo data, Object handler) {
		String s = JsonUtils.toJson2(new HttpCommodityQueryProductDetailsPo(data));
		client.queryProductDetails(LoadCommodityQueryProductDetailsPo.class, s,
				new CommodityDetailsCallback(this,  handler));
	}
	
	/**
	 * Untagged form that forwards with an empty tag, so both category loads share one code path.
	 */
	public void loadCommodityByCategory(String categoryId,String order,int page,Object handler) {
		loadCommodityByCategoryTagged(categoryId, order, page, "", handler);
	}
	
	/**
	 * The page number goes into CommodityQueryDetailPo unchanged; the tag and handler go to
	 * CommodityCategoryCallback.
	 */
	public void loadCommodityByCategoryTagged(String categoryId,String order,int page,String tag,Object handler) {
		CommodityQueryDetailPo data = new CommodityQueryDetailPo(categoryId, order, page);
		String s = JsonUtils.toJson2(new HttpCommodityQueryByCategoryPo(data));
		client.queryByCategory(LoadCommodityQueryByCategoryPo.class, s,
				new CommodityCategoryCallback(this, tag, handler));
	}
}
