/*
 * Wraps a list of store id records under an items field; the setter keeps the given list reference
 * and the getter returns it.
 */
package com.jalsatix.fresh.rpc.load.entity;

import com.jalsatix.fresh.rpc.load.data.ReAddressLocationLoadStoreIdPo;

import java.util.List;

public class ReAddressLocationLoadStoreIdListPo {
	private List<ReAddressLocationLoadStoreIdPo> items;

	public List<ReAddressLocationLoadStoreIdPo> getItems() {
		return items;
	}

	public void setItems(List<ReAddressLocationLoadStoreIdPo> items) {
		this.items = items;
	}
	
}
