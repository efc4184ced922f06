/*
 * Click handler that calls openGiftPage on its SettlementOrderFragment_ each time the bound view
 * is clicked.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class SettlementOrderSeventhClickListener implements android.view.View.OnClickListener{
	final SettlementOrderFragment_ fragment;

	SettlementOrderSeventhClickListener(SettlementOrderFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.openGiftPage();
	}
}
