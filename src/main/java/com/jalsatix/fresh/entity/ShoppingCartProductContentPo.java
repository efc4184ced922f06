/*
 * Pairs one cart item with its checked and exception flags; both flags start false and are set
 * independently, with nothing here tying either to the item's contents.
 */
package com.jalsatix.fresh.entity;

import com.jalsatix.fresh.rpc.load.entity.ReShoppingcartCheckCanJoinPo;

public class ShoppingCartProductContentPo {

	private ReShoppingcartCheckCanJoinPo mItem;
	private boolean isChecked;
	private boolean isException;

	public ReShoppingcartCheckCanJoinPo getItem() {
		return mItem;
	}
	
	public boolean isChecked() {
		return isChecked;
	}
	
	public boolean isException() {
		return isException;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public void setException(boolean isException) {
		this.isException = isException;
	}

	public void setItem(ReShoppingcartCheckCanJoinPo mItem) {
		this.mItem = mItem;
	}

}
