/*
 * Lists stored SearchHistory records: newView builds each row as a
 * ProductSearchHistoryAdapterView_ from the base class's context, ignoring inflater and parent,
 * and bindView passes the record at that position to the row's bind.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.fresh.db.entity.SearchHistory;
import com.jalsatix.fresh.view.ProductSearchHistoryAdapterView;
import com.jalsatix.fresh.view.ProductSearchHistoryAdapterView_;

import ru.noties.storm.adapter.BaseStormListAdapter;

public class ProductSearchHsitoryAdapter extends BaseStormListAdapter<SearchHistory> {

	public ProductSearchHsitoryAdapter(Context context) {
		super(context);
	}

	@Override
	protected View newView(LayoutInflater inflater, int position, ViewGroup parent) {

		return ProductSearchHistoryAdapterView_.build(getContext());
	}

	@Override
	protected void bindView(int position, View v) {

		SearchHistory searchItemPo = getItem(position);

		((ProductSearchHistoryAdapterView) v).bind(searchItemPo);

	}

	/**
	 * The id is just the position, so it changes when records ahead of this one are added or
	 * removed.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}
}
