/*
 * Flips the showing flag of the ContainsPackage stored in the clicked view's tag. It then rebinds
 * the adapter so getView shows or hides that package's item table.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.jalsatix.mall.car.entity.ContainsPackage;

class PackageToggleListener implements View.OnClickListener{
	final SettlementOrderAdapter adapter;

	PackageToggleListener(SettlementOrderAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		ContainsPackage pack=(ContainsPackage)v.getTag();
		pack.setShowing(!pack.isShowing());
		adapter.notifyDataSetChanged();
	}
}
