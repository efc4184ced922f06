/*
 * Sends order list, detail, cancel and submit requests. List and detail read the stored user name
 * and token from preferences through the Context, while cancel and submit send data the caller has
 * already built. Each call serializes a request object to JSON and hands it to rpcClient with a
 * reply class and a callback holding the requester.
 */
package com.jalsatix.fresh.presenter;

import android.content.Context;

import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.jalsatix.fresh.api.OrderApi;
import com.jalsatix.fresh.rpc.HttpOrderCancelPo;
import com.jalsatix.fresh.rpc.HttpOrderQueryDetailPo;
import com.jalsatix.fresh.rpc.HttpOrderQueryListPo;
import com.jalsatix.fresh.rpc.HttpOrderSubmitOrderNewPo;
import com.jalsatix.fresh.rpc.data.OrderCancelDataPo;
import com.jalsatix.fresh.rpc.data.OrderQueryDetailPo;
import com.jalsatix.fresh.rpc.data.OrderQueryListPo;
import com.jalsatix.fresh.rpc.data.OrderSubmitOrderDataNewPo;
import com.jalsatix.fresh.rpc.load.LoadOrderQueryDetailPo;
import com.jalsatix.fresh.rpc.load.LoadOrderQueryListPo;
import com.jalsatix.fresh.rpc.load.LoadOrderSubmitOrderPo;
import com.jalsatix.fresh.rpc.load.LoadOrderSubmitOrderWXPo;
import com.jalsatix.fresh.rpc.load.ResultPo;
import com.jalsatix.webapp.R;

public class OrderService {

	/**
	 * Must be assigned before any call; OrderServiceFactory sets it in its constructor.
	 */
	OrderApi rpcClient;

	private Context context;
	public OrderService(Context context){
		 this.context = context;
	}
	public void queryOrderList(int page, Object obj) {
		// Takes the user name before the token, the reverse of CouponQueryPo, and passes a fixed
		// 10 after the page number.
		OrderQueryListPo orderQueryListPo = new OrderQueryListPo(
				CommonUtils.getStringPref(context,
						context.getString(R.string.ARG_USERINFO_USERNAME)),
				CommonUtils.getStringPref(context,
						context.getString(R.string.ARG_USERINFO_TOKEN)),
				page, 10);
		String params = JsonUtils.toJson2(new HttpOrderQueryListPo(orderQueryListPo));
		OrderListCallback orderListCallback = new OrderListCallback(this, obj);
		rpcClient.queryOrderList(LoadOrderQueryListPo.class, params,
				orderListCallback);
	}
	
	public void cancelOrder(final OrderCancelDataPo dataPo,String orderId, final Object obj) {
		String params = JsonUtils.toJson2(new HttpOrderCancelPo(dataPo));
		// The order id becomes the callback's tag, so postResponse receives it along with the
		// reply.
		rpcClient.cancelOrder(ResultPo.class, params,new OrderCancelCallback(this,obj,orderId));
	}
	
	public void submitOrder(final OrderSubmitOrderDataNewPo dataPo, final Object obj) {
		// Serializes with the imageUrl field excluded; the other requests here use toJson2.
		String params = JsonUtils.toJsonExcluding(new HttpOrderSubmitOrderNewPo(dataPo), "imageUrl");
		// Only the exact pay type "PAY_WEIXIN" expects the WX reply class; every other value, case
		// variants included, uses LoadOrderSubmitOrderPo, and a null pay type throws before
		// anything is sent.
		if(dataPo.getPayType().equals("PAY_WEIXIN")){
			rpcClient.submitOrder(LoadOrderSubmitOrderWXPo.class, params,new OrderSubmitWxCallback(this,obj));
		}
		else{
			rpcClient.submitOrder(LoadOrderSubmitOrderPo.class, params,new OrderSubmitCallback(this,obj));
		}
	}
	
	public void queryOrderDetail(String orderId,final Object obj) {
		OrderQueryDetailPo orderQueryDetail = new OrderQueryDetailPo(
				CommonUtils.getStringPref(context,
						context.getString(R.string.ARG_USERINFO_TOKEN)),
						orderId);
		String params = JsonUtils.toJson2(new HttpOrderQueryDetailPo(orderQueryDetail));
		rpcClient.queryOrderDetail(LoadOrderQueryDetailPo.class,params,new OrderDetailCallback(this,obj));
	}
	

}
