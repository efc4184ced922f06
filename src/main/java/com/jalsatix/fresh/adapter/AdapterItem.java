/*
 * Holds one HostActivityAdapter entry: a final id fixed at construction plus freely settable
 * label, count, total and product; toString yields only the label.
 */
package com.jalsatix.fresh.adapter;

import com.jalsatix.fresh.rpc.load.entity.ReCommodityQueryProductDetailPo;

public class AdapterItem {
	final HostActivityAdapter adapter;
	public final int id;
	public String label;
	public int count;
	public int total;
	public ReCommodityQueryProductDetailPo product;

	public AdapterItem(HostActivityAdapter adapter, int id, String label) {
		this.adapter = adapter;
		this.id = id;
		this.label = label;
	}

	public String toString() {
		return label;
	}

}
