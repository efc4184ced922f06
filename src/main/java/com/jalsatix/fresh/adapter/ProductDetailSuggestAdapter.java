/*
 * Shows ReProductDetailBaokuanItemPo items: newView builds a ProductDetailSuggestView_ row from
 * the base class's context, ignoring the inflater and parent, and bindView passes the item at the
 * position to that row's bind.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.fresh.rpc.load.data.ReProductDetailBaokuanItemPo;
import com.jalsatix.fresh.view.ProductDetailSuggestView;
import com.jalsatix.fresh.view.ProductDetailSuggestView_;

import ru.noties.storm.adapter.BaseStormListAdapter;

public class ProductDetailSuggestAdapter extends BaseStormListAdapter<ReProductDetailBaokuanItemPo> {

	public ProductDetailSuggestAdapter(Context context) {
		super(context);
	}

	@Override
	protected View newView(LayoutInflater inflater, int position, ViewGroup parent) {

		return ProductDetailSuggestView_.build(getContext());
	}

	@Override
	protected void bindView(int position, View v) {

		ReProductDetailBaokuanItemPo detailBaokuanItemPo = getItem(position);

		((ProductDetailSuggestView) v).bind(detailBaokuanItemPo);

	}

	/**
	 * Position doubles as the id, so ids are not stable when the list changes.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

}
