/*
 * Shows MoreHotProducts items as IndexLvView rows. newView builds an IndexLvView_ from the
 * adapter's context, and bindView passes the item at the position to that view's bind. The item id
 * is simply the position.
 */
package com.jalsatix.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.mall.entity.MoreHotProducts;
import com.jalsatix.mall.view.IndexLvView;
import com.jalsatix.mall.view.IndexLvView_;

import ru.noties.storm.adapter.BaseStormListAdapter;

public class IndexAdpater extends BaseStormListAdapter<MoreHotProducts> {

    public IndexAdpater(Context context) {
        super(context);
    }
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	protected View newView(LayoutInflater inflater, int position,
			ViewGroup parent) {
		return IndexLvView_.build(getContext());
	}
	@Override
	protected void bindView(int position, View view) {
		MoreHotProducts homeData = (MoreHotProducts) getItem(position);
		// The cast holds only for views that newView created.
		IndexLvView indexLvView = (IndexLvView) view;
		indexLvView.bind(homeData);
		
	}
}
