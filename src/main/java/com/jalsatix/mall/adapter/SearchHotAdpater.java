/*
 * Shows search keywords as list rows: newView builds an AppSearchKeyView through its generated
 * build method, and bindView hands it the keyword at the position. Item ids are the positions, so
 * they shift when the list changes.
 */
package com.jalsatix.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.mall.entity.AppSearchKey;
import com.jalsatix.mall.view.AppSearchKeyView;
import com.jalsatix.mall.view.AppSearchKeyView_;

import ru.noties.storm.adapter.BaseStormListAdapter;

public class SearchHotAdpater  extends BaseStormListAdapter<AppSearchKey>{

	public SearchHotAdpater(Context context) {
		super(context);
	}

	@Override
	protected View newView(LayoutInflater inflater, int position, ViewGroup parent) {
		return AppSearchKeyView_.build(getContext());
	}

	@Override
	protected void bindView(int position, View view) {
		AppSearchKey hot = getItem(position);
		((AppSearchKeyView) view).bind(hot);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

}
