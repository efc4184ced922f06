/*
 * Click handler that calls openAddressPage on its SettlementOrderFragment_ each time the bound
 * view is clicked.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class SettlementOrderThirdClickListener implements android.view.View.OnClickListener{
	final SettlementOrderFragment_ fragment;

	SettlementOrderThirdClickListener(SettlementOrderFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.openAddressPage();
	}
}
