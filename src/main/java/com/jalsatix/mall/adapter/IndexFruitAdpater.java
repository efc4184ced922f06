/*
 * Shows AppCategories items as IndexLvFruitView rows. newView builds an IndexLvFruitView_ from the
 * adapter's context, and bindView passes the category at the position to that view's bind. The
 * position doubles as the item id.
 */
package com.jalsatix.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.mall.entity.AppCategories;
import com.jalsatix.mall.view.IndexLvFruitView;
import com.jalsatix.mall.view.IndexLvFruitView_;

import ru.noties.storm.adapter.BaseStormListAdapter;

public class IndexFruitAdpater extends BaseStormListAdapter<AppCategories> {

	public IndexFruitAdpater(Context context) {
		super(context);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	protected View newView(LayoutInflater inflater, int position,
			ViewGroup parent) {
		return IndexLvFruitView_.build(getContext());
	}

	@Override
	protected void bindView(int position, View view) {
		AppCategories categories = (AppCategories) getItem(position);
		// The cast succeeds only for a view that newView created.
		IndexLvFruitView indexLvFruitView = (IndexLvFruitView) view;
		indexLvFruitView.bind(categories);

	}
}
