package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.mall.mallactivity.ProductListActivity;

class SettlementOrderUserInfoClickListener implements ActionClickListener {

	/** The settlement order fragment. */
	final SettlementOrderFragment settlementOrderFragment;

	/**
	 * Instantiates a new settlement order user info click listener.
	 *
	 * @param settlementOrderFragment the settlement order fragment
	 */
	SettlementOrderUserInfoClickListener(SettlementOrderFragment settlementOrderFragment) {
		this.settlementOrderFragment = settlementOrderFragment;
	}

	/**
	 * Unlike the other fragments, this one expects ProductListActivity as its host, and the cast
	 * throws anywhere else. A detached fragment returns null and calling k() throws.
	 */
	@Override
	public void onClick(View view) {
		((ProductListActivity) settlementOrderFragment.getActivity()).goBack();
	}
}
