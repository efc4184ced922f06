/*
 * Shows AppHotProducts items as IndexGvView rows. newView builds an IndexGvView_ from the
 * adapter's context, and bindView passes the item at the position to that view's bind. The
 * position is returned as the item id.
 */
package com.jalsatix.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.mall.entity.AppHotProducts;
import com.jalsatix.mall.view.IndexGvView;
import com.jalsatix.mall.view.IndexGvView_;

import ru.noties.storm.adapter.BaseStormListAdapter;

public class IndexGvAdpater extends BaseStormListAdapter<AppHotProducts> {

	public IndexGvAdpater(Context context) {
		super(context);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	protected View newView(LayoutInflater inflater, int position,
			ViewGroup parent) {
		return IndexGvView_.build(getContext());
	}

	@Override
	protected void bindView(int position, View view) {
		AppHotProducts hotProducts = (AppHotProducts) getItem(position);
		// The cast is valid only for views produced by newView.
		IndexGvView indexGvView = (IndexGvView) view;
		indexGvView.bind(hotProducts);

	}
}
