/*
 * Groups cart item entries under one checked flag; the list is kept by reference, and getList
 * returns null until setList is called.
 */
package com.jalsatix.fresh.entity;

import java.util.List;

public class ShoppingCartProductPo {

	private List<ShoppingCartProductContentPo> mList;
	private boolean isChecked;
	
	public List<ShoppingCartProductContentPo> getList() {
		return mList;
	}
	
	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public void setList(List<ShoppingCartProductContentPo> mList) {
		this.mList = mList;
	}

}
