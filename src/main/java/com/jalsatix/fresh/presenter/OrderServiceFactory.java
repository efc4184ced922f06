/*
 * Creates, through create, an OrderService whose constructor passes the Context up, keeps its own
 * copy and then sets rpcClient to the shared OrderApiSingleton instance.
 */
package com.jalsatix.fresh.presenter;

import android.content.Context;

import com.jalsatix.fresh.api.OrderApiSingleton;

public final class OrderServiceFactory extends OrderService {

	private Context context;
	private OrderServiceFactory(Context context) {
		super(context);
		this.context = context;
		initRpcClient();
		
	}

	public static OrderServiceFactory create(Context context) {
		return new OrderServiceFactory(context);
	}

	private void initRpcClient() {
		rpcClient = OrderApiSingleton.getInstance(context);
	}
}
