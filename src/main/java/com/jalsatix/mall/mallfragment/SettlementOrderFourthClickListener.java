/*
 * Click handler that calls openPayPage on its SettlementOrderFragment_ each time the bound view is
 * clicked.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class SettlementOrderFourthClickListener implements android.view.View.OnClickListener{
	final SettlementOrderFragment_ fragment;

	SettlementOrderFourthClickListener(SettlementOrderFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.openPayPage();
	}
}
