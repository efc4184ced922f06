/*
 * Shows ReSearchSearchItemPo search results: newView builds each row as a
 * ProductSearchAdapterView_ from the base class's context, ignoring inflater and parent, and
 * bindView hands the item at that position to the row's bind.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.fresh.rpc.load.entity.ReSearchSearchItemPo;
import com.jalsatix.fresh.view.ProductSearchAdapterView;
import com.jalsatix.fresh.view.ProductSearchAdapterView_;

import ru.noties.storm.adapter.BaseStormListAdapter;

public class ProductSearchAdapter extends BaseStormListAdapter<ReSearchSearchItemPo> {

	public ProductSearchAdapter(Context context) {
		super(context);
	}

	@Override
	protected View newView(LayoutInflater inflater, int position, ViewGroup parent) {

		return ProductSearchAdapterView_.build(getContext());
	}

	@Override
	protected void bindView(int position, View v) {
		ReSearchSearchItemPo searchItemPo = getItem(position);

		((ProductSearchAdapterView) v).bind(searchItemPo);

	}

	/**
	 * Returning the position as id means ids shift whenever items are inserted or removed ahead of
	 * a row.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}
}
