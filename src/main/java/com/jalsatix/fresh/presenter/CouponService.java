/*
 * Sends coupon queries and coupon binds for the signed-in user. Each call reads the stored token
 * and user name from preferences through the Context and wraps them, together with the call's
 * argument, in a request object. That object is serialized to JSON and handed to rpcClient with
 * the matching reply class and callback.
 */
package com.jalsatix.fresh.presenter;

import android.content.Context;

import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.jalsatix.fresh.api.CouponApi;
import com.jalsatix.fresh.rpc.HttpCouponBindPo;
import com.jalsatix.fresh.rpc.HttpCouponQueryPo;
import com.jalsatix.fresh.rpc.data.CouponBindDataPo;
import com.jalsatix.fresh.rpc.data.CouponQueryPo;
import com.jalsatix.fresh.rpc.load.LoadCouponBindPo;
import com.jalsatix.fresh.rpc.load.LoadCouponQueryPo;
import com.jalsatix.webapp.R;

public class CouponService {

	/**
	 * Must be assigned before either method is called; CouponServiceFactory does this in its
	 * constructor.
	 */
	CouponApi rpcClient;

	Context context;
	
	public CouponService(Context context){
		 this.context = context;
	}
	
	public void queryCoupons(int couponType, Object obj) {
		// Argument order is token, then user name, then coupon type; OrderQueryListPo takes user
		// name before token.
		CouponQueryPo couponQueryPo = new CouponQueryPo(
				CommonUtils.getStringPref(context,
						context.getString(R.string.ARG_USERINFO_TOKEN)),
				CommonUtils.getStringPref(context,
						context.getString(R.string.ARG_USERINFO_USERNAME)),
				couponType);
		String params = JsonUtils.toJson2(new HttpCouponQueryPo(couponQueryPo));
		rpcClient.queryCoupon(LoadCouponQueryPo.class, params,
				new CouponQueryCallback(this, obj));
	}
	
	
	public void bindCoupon(String couponCode, Object obj) {
		CouponBindDataPo couponBindDataPo = new CouponBindDataPo (
				CommonUtils.getStringPref(context,
						context.getString(R.string.ARG_USERINFO_TOKEN)),
				CommonUtils.getStringPref(context,
						context.getString(R.string.ARG_USERINFO_USERNAME)),
						couponCode);
		String params = JsonUtils.toJson2(new HttpCouponBindPo(couponBindDataPo));
		rpcClient.bindCoupon(LoadCouponBindPo.class,params,
				new CouponBindCallback(this,obj));
	}
	
}
