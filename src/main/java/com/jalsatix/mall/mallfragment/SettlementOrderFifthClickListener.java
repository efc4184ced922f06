/*
 * Click handler that opens the coupon page by calling openCouponPage on the
 * SettlementOrderFragment_ it holds.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class SettlementOrderFifthClickListener implements android.view.View.OnClickListener{
	final SettlementOrderFragment_ fragment;

	SettlementOrderFifthClickListener(SettlementOrderFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.openCouponPage();
	}
}
