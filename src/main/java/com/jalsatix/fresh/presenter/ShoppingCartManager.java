/*
 * Builds and sends the shopping cart requests: basic cart info, the cart product check and the
 * newer check. Each method wraps its data object in the matching Http*Po, serializes it with
 * JsonUtils.toJson2, and calls client with a callback holding the tag. For the two checks, the
 * callback also holds the request channel as its response key. loadBasicInfo and checkCart read
 * the stored token and username through context, so client and context must both be set first, as
 * ShoppingCartManagerImpl does.
 */
package com.jalsatix.fresh.presenter;

import android.content.Context;

import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.fresh.api.ShoppingCartApi;
import com.jalsatix.fresh.rpc.HttpShoppingCartBasicInformationPo;
import com.jalsatix.fresh.rpc.HttpShoppingCartCheckNewPo;
import com.jalsatix.fresh.rpc.HttpShoppingCartCheckPo;
import com.jalsatix.fresh.rpc.data.ShoppingCartBasicInformationDataPo;
import com.jalsatix.fresh.rpc.data.ShoppingCartCheckNewDataPo;
import com.jalsatix.fresh.rpc.data.ShoppingCartCheckPo;
import com.jalsatix.fresh.rpc.data.ShoppingCartCheckProductListPo;
import com.jalsatix.fresh.rpc.load.LoadShoppingCartBasicInformationPo;
import com.jalsatix.fresh.rpc.load.LoadShoppingCartCheckNewPo;
import com.jalsatix.fresh.rpc.load.LoadShoppingCartCheckPo;

import java.util.List;

public class ShoppingCartManager {

	/**
	 * Assigned by ShoppingCartManagerImpl.initClient; every request method dereferences it.
	 */
	ShoppingCartApi client;

	Context context;

	public ShoppingCartManager(Context context) {
		this.context = context;
	}

	/**
	 * Sends the caller's data as given, without adding the stored token or username. requestChanel
	 * becomes the callback's resultKey.
	 */
	public void checkNew(ShoppingCartCheckNewDataPo dataPo,
			String requestChanel, Object tag) {
		String queryParam = JsonUtils.toJson2(new HttpShoppingCartCheckNewPo(
				dataPo));
		client.checkShoppingCartApp(LoadShoppingCartCheckNewPo.class,
				queryParam, new ShoppingCartCheckNewCallBack(this, tag,
						requestChanel));
	}

	/**
	 * 读取购物车基本信息
	 * 
	 * @param tag
	 */
	public void loadBasicInfo(Object tag) {

		// Token comes before username in this constructor, and both are string preferences named
		// by resource strings. The store id comes from ImageDisplayOptions.lastSearchedStore,
		// which must be non-null at this point.
		ShoppingCartBasicInformationDataPo basicInfoDataPo = new ShoppingCartBasicInformationDataPo(
				CommonUtils.getStringPref(
						context,
						context.getString(com.jalsatix.webapp.R.string.ARG_USERINFO_TOKEN)),
				CommonUtils.getStringPref(
						context,
						context.getString(com.jalsatix.webapp.R.string.ARG_USERINFO_USERNAME)),
				ImageDisplayOptions.lastSearchedStore.getId());

		String queryParams = JsonUtils.toJson2(new HttpShoppingCartBasicInformationPo(
				basicInfoDataPo));

		client.getShoppingCartBasicInfo(LoadShoppingCartBasicInformationPo.class,
				queryParams, new ShoppingCartBasicInfoCallBack(this, tag));

	}

	/**
	 * 校验购物车商品
	 * 
	 * @param productInfoList
	 * @param storeId
	 * @param tag
	 */
	public void checkCart(List<ShoppingCartCheckProductListPo> productInfoList,
			String storeId, String RequestChannel, Object tag) {

		// Uses the same preference lookups as loadBasicInfo, but the store id is the caller's
		// storeId rather than the last searched store.
		ShoppingCartCheckPo po = new ShoppingCartCheckPo(
				CommonUtils.getStringPref(
						context,
						context.getString(com.jalsatix.webapp.R.string.ARG_USERINFO_TOKEN)),
				CommonUtils.getStringPref(
						context,
						context.getString(com.jalsatix.webapp.R.string.ARG_USERINFO_USERNAME)),
				productInfoList, storeId);

		String queryParams = JsonUtils.toJson2(new HttpShoppingCartCheckPo(po));

		// RequestChannel is passed as the callback's resultKey, so a "200" response is posted
		// under that key.
		client.checkShoppingCart(LoadShoppingCartCheckPo.class, queryParams,
				new ShoppingCartCheckCallBack(this, RequestChannel,tag));

	}
}
