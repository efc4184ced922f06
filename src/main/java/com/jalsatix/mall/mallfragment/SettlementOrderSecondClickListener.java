/*
 * Click handler that calls openBonusPage on its SettlementOrderFragment_ each time the bound view
 * is clicked.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class SettlementOrderSecondClickListener implements android.view.View.OnClickListener{
	final SettlementOrderFragment_ fragment;

	SettlementOrderSecondClickListener(SettlementOrderFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.openBonusPage();
	}
}
