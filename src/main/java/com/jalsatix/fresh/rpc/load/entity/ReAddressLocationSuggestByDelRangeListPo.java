/*
 * Wraps a list of suggestion items under an items field; the getter and setter hand the same list
 * reference in and out without copying.
 */
package com.jalsatix.fresh.rpc.load.entity;

import com.jalsatix.fresh.rpc.load.data.ReAddressLocationSuggestByDelRangeItemPo;

import java.util.List;

public class ReAddressLocationSuggestByDelRangeListPo {
	private List<ReAddressLocationSuggestByDelRangeItemPo> items;

	public List<ReAddressLocationSuggestByDelRangeItemPo> getItems() {
		return items;
	}

	public void setItems(
			List<ReAddressLocationSuggestByDelRangeItemPo> items) {
		this.items = items;
	}
	
}
