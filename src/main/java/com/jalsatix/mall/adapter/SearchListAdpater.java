/*
 * Shows products found by a search as rows: newView builds a ClassifyAdapterView through its
 * generated build method, and bindView passes it the product at the position. Item ids are the
 * positions, so they shift when the list changes.
 */
package com.jalsatix.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.mall.entity.Product;
import com.jalsatix.mall.view.ClassifyAdapterView;
import com.jalsatix.mall.view.ClassifyAdapterView_;

import ru.noties.storm.adapter.BaseStormListAdapter;

public class SearchListAdpater extends BaseStormListAdapter<Product> {

	public SearchListAdpater(Context context) {
		super(context);
	}

	@Override
	protected View newView(LayoutInflater inflater, int position, ViewGroup parent) {
		return ClassifyAdapterView_.build(getContext());
	}

	@Override
	protected void bindView(int position, View view) {
		Product produc = getItem(position);
		((ClassifyAdapterView) view).bind(produc);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
