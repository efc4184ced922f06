/*
 * Shows ReOrderQueryListPo items: newView builds each row as an OrderQueryListAdapterView_ from
 * the stored context, and bindView passes the item at that position to the row's setItems.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.fresh.rpc.load.entity.ReOrderQueryListPo;
import com.jalsatix.fresh.view.OrderQueryListAdapterView_;

import ru.noties.storm.adapter.BaseStormListAdapter;

public class OrderQueryListAdapter extends BaseStormListAdapter<ReOrderQueryListPo> {

	Context mContext;

	public OrderQueryListAdapter(Context context) {
		super(context);
		this.mContext = context;
	}

	@Override
	protected View newView(LayoutInflater inflater, int position, ViewGroup parent) {
		return OrderQueryListAdapterView_.build(mContext);
		
	}

	@Override
	protected void bindView(int position, View v) {

		ReOrderQueryListPo orderQueryListPo = getItem(position);

		((OrderQueryListAdapterView_) v).setItems(orderQueryListPo);
	}

	/**
	 * Ids equal positions, so an item's id shifts when earlier items are added or removed.
	 */
	public long getItemId(int position) {
		return position;
	}
}
