/*
 * Base adapter that inflates mall_lv_item_name rows, wraps each in a ViewHolder and passes it with
 * the row's item to the subclass's initView; a recycled row's holder is read back from its tag.
 */
package com.jalsatix.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalsatix.mall.view.ViewHolder;
import com.jalsatix.webapp.R;

import java.util.List;

/**
 * Adapter over a list of items whose rows use the one-line name layout; subclasses fill a row in
 * initView.
 */
public abstract class UniversalAdpter<T> extends BaseAdapter {
	protected Context context;
	protected List<T> mData;

	public UniversalAdpter(Context context, List<T> mData) {
		this.context = context;
		this.mData = mData;
	}

	/**
	 * Called for every row, new or recycled, so it must set every shown field.
	 */
	public abstract void initView(ViewHolder holder, T bean);

	@Override
	public int getCount() {
		return mData == null ? 0 : mData.size();
	}

	@Override
	public T getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder(View.inflate(context, R.layout.mall_lv_item_name, null));
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		initView(holder, getItem(position));
		// Returns the holder's view rather than convertView, which is null for new rows.
		return holder.getConvertView();
	}
}
