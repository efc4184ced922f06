/*
 * Click callback for one classify row: it captures the position and product at creation and hands
 * both to the adapter's context on each click.
 */
package com.jalsatix.fresh.adapter;

import android.view.View;

import com.jalsatix.fresh.activity.MainTabActivity_;
import com.jalsatix.fresh.rpc.load.entity.ReCommodityQueryProductDetailPo;
import com.jalsatix.fresh.view.ViewClickCallback;

class ClassifyItemClickListener implements ViewClickCallback {
	final ClassifyAdapter adapter;
	private final int position;
	private final ReCommodityQueryProductDetailPo product;

	ClassifyItemClickListener(ClassifyAdapter adapter, int position, ReCommodityQueryProductDetailPo product) {
		this.adapter = adapter;
		this.position = position;
		this.product = product;
	}

	/**
	 * The clicked view is ignored; the context must be a MainTabActivity_ or the cast throws
	 * ClassCastException.
	 */
	@Override
	public void onViewClick(View v) {
		((MainTabActivity_) adapter.context).onProductDetail(position, product);
	}

}
