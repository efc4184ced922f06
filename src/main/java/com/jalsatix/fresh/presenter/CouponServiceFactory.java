/*
 * Creates, through create, a CouponService whose constructor passes the Context up, keeps its own
 * copy and then sets rpcClient to the shared CouponApiSingleton instance.
 */
package com.jalsatix.fresh.presenter;

import android.content.Context;

import com.jalsatix.fresh.api.CouponApiSingleton;

public final class CouponServiceFactory extends CouponService {

	private Context context2;
	private CouponServiceFactory(Context context) {
		super(context);
		this.context2 = context;
		initRpcClient();
		
	}

	public static CouponServiceFactory create(Context context) {
		return new CouponServiceFactory(context);
	}

	private void initRpcClient() {
		rpcClient = CouponApiSingleton.getInstance(context2);
	}
}
