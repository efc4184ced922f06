/*
 * Hosts the shopping-cart flow as six tagged fragments in the fl_contain container: cart,
 * logged-out, empty cart, detail, order submit and payment. onNewIntent picks the screen from the
 * intent's "code" extra and otherwise hands over to checkCartState, which looks at the saved token
 * and the stored cart. refreshToolbar styles the bar, installs refreshDialog and routes the launch
 * intent, and it runs again after a successful login reported to onActivityResult. A "loginOut"
 * event on the bus closes the screen.
 */
package com.jalsatix.fresh.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.brisarel.base.BaseSherlockFragmentActivity;
import com.brisarel.fragment.FragmentManagerHelper;
import com.brisarel.util.CommonUtils;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.callback.IntPairListener;
import com.jalsatix.fresh.callback.IntPairReceiver;
import com.jalsatix.fresh.db.entity.ShoppingCartProductNewPo;
import com.jalsatix.fresh.entity.ShoppingCartDetailNewPo;
import com.jalsatix.fresh.entity.ShoppingCartDetailPo;
import com.jalsatix.fresh.fragment.ShoppingCartDetailNewFragment_;
import com.jalsatix.fresh.fragment.ShoppingCartEmptyFragment_;
import com.jalsatix.fresh.fragment.ShoppingCartNewFragment_;
import com.jalsatix.fresh.fragment.ShoppingCartPayFragment_;
import com.jalsatix.fresh.fragment.ShoppingCartSubmitFragment_;
import com.jalsatix.fresh.fragment.ShoppingCartUnLoginFragment_;
import com.jalsatix.fresh.rpc.load.entity.ReOrderSubmitOrderPo;
import com.jalsatix.fresh.view.dialog.RefreshDialog;
import com.jalsatix.webapp.R;

import org.simple.eventbus.Subscriber;

public class ShoppingCartActivity extends BaseSherlockFragmentActivity implements IntPairReceiver{
	
	RefreshDialog refreshDialog;
	
	@Override
	protected void setupFragmentManager(FragmentManagerHelper fm) {

		fm.addFragment("shoppingcart", ShoppingCartNewFragment_.builder().build());
		fm.addFragment("shoppingcartunlogin", ShoppingCartUnLoginFragment_.builder().build());
		fm.addFragment("shoppingcartempty", ShoppingCartEmptyFragment_.builder().build());
		fm.addFragment("shoppingcartdetail", ShoppingCartDetailNewFragment_.builder().build());
		fm.addFragment("shoppingcartsubmit", ShoppingCartSubmitFragment_.builder().build());
		fm.addFragment("shoppingcartpay", ShoppingCartPayFragment_.builder().build());
	}
	
	/**
	 * Both overloads build a new detail fragment carrying the given data and show it under the
	 * "shoppingcartdetail" tag with the flag set to true.
	 */
	public void showCartDetail(ShoppingCartDetailNewPo data) {
		showFragmentWithFlag("shoppingcartdetail", ShoppingCartDetailNewFragment_.builder().withData(data).build(), true);
	}

	public void showCartDetail(ShoppingCartDetailPo data) {
		showFragmentWithFlag("shoppingcartdetail", ShoppingCartDetailNewFragment_.builder().withData(data).build(), true);
	}
	
	/**
	 * Shows a new submit fragment built with the given order data.
	 */
	public void showSubmitOrder(ReOrderSubmitOrderPo data) {
		showFragmentDefault("shoppingcartsubmit", ShoppingCartSubmitFragment_.builder().withOrderData(data).build());
	}
	
	@Subscriber(tag="loginOut")
	void getData(String result) {
		finish();
	}

	@Override
	protected String getActivityKey() {
		return "ShoppingCartActivity";
	}
	
	@Override
	protected int getContainerId() {
		return R.id.fl_contain;
	}

	/**
	 * refreshDialog must already be set because it becomes the loading dialog here; the final call
	 * routes the current intent as if it were newly delivered.
	 */
	void refreshToolbar() {

		getNaviBar().setBackgroundColor(Color.WHITE);
		getNaviBar().setColor_text_center(CommonUtils.getColor2(getApplication(), R.color.main_title_color));
		getNaviBar().setColor_text_left(Color.BLACK);
		getNaviBar().setColor_text_right(Color.BLACK);
		
		setLoadingDialog(refreshDialog);

		onNewIntent(getIntent());	
	}
	
	/**
	 * No saved token chooses "shoppingcartunlogin"; with a token, the storm check on
	 * ShoppingCartProductNewPo with a null filter picks "shoppingcart" when true and the empty
	 * cart otherwise.
	 */
	void checkCartState() {
		
		if (TextUtils.isEmpty(CommonUtils.getStringPref(this, getString(R.string.ARG_USERINFO_TOKEN)))) {
			hideFragmentDefault("shoppingcartunlogin");
		} else {
			if (MyApplication.getStorm()
					.a(ShoppingCartProductNewPo.class, null)) {
				hideFragmentDefault("shoppingcart");
			} else {
				showEmptyCart();
			}
		}
	}
	
	public void showEmptyCart() {
		hideFragmentDefault("shoppingcartempty");
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 0x10 carries the login result: result code 0x11 reruns refreshToolbar so
		// the cart state is checked again, and any other result shows a toast and resets the
		// fragments.
		if (requestCode == 0x10) {
			
			//login success
			if (resultCode == 0x11) {
				refreshToolbar();	
			}
			//login cancelled
			else {
				CommonUtils.showToast(MyApplication.getInstance(), "用户取消登录");
				resetFragments();
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		// The submit, empty and pay tags close the activity, the cart tag calls
		// setFragmentsHidden(false), and any other tag falls back to the default back handling.
		if (getCurrentTag().equals("shoppingcartsubmit") || getCurrentTag().equals("shoppingcartempty") || getCurrentTag().equals("shoppingcartpay")) {
			finish();
		}
		else if (getCurrentTag().equals("shoppingcart")) {
			setFragmentsHidden(false);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	
	@Override
	protected void onNewIntent(Intent intent) {
		
		super.onNewIntent(intent);

		// A missing "code" extra defaults to -1. Example: 0 shows the pay fragment; 1 or 2 shows a
		// toast, opens the order centre and finishes; -1 or any other value rechecks the cart
		// state.
		int orderState = intent.getIntExtra("code", -1);
		if (orderState == 0) {
			hideFragmentDefault("shoppingcartpay");
		} else if (orderState == 1 || orderState == 2) {
			CommonUtils.showToast(MyApplication.getInstance(), "订单创建成功，请到我的订单中查看");
			openOrderCenter();
			finish();
		} else {
			checkCartState();
		}
	}
	
	@Override
	public void onRangeChanged(int l, int r) {
		
		// Forwards the pair to the "shoppingcart" fragment; if it is missing or not an
		// IntPairListener, the exception is swallowed and nothing happens.
		try {
			((IntPairListener)findFragmentByTag("shoppingcart")).onRangeChanged(l, r);
		} catch (Exception e) {
		}
	}
	
	public void showUnLogin() {
		hideFragment("shoppingcartunlogin", false);
	}
	
	/**
	 * Only starts ContentActivity_ with the order-centre argument; a caller that should leave the
	 * cart calls finish itself, as onNewIntent does.
	 */
	public void openOrderCenter() {

		ContentActivity_
		.createIntentBuilder(this)
		.withArg(R.id.CATE_USERCENTER_ORDER)
		.start();
	}
}
