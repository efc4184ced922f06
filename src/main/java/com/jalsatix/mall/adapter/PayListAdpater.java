/*
 * Lists payment channels using the platform's two-line row, recycling rows through a holder stored
 * as each row's tag. setChannels must come first, since getCount reads the list and getView
 * indexes it.
 */
package com.jalsatix.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalsatix.mall.bankinfo.entity.Channel;

import java.util.List;

/**
 * Shows each payment channel's name and description in the platform's two-line list item; row i
 * is channels.get(i).
 */
public class PayListAdpater extends BaseAdapter {
	private Context context;
	private List<Channel> mChannels;

	public PayListAdpater(Context context) {
		this.context = context;
	}

	/**
	 * Call this before the adapter is used.
	 */
	public void setChannels(List<Channel> mChannels) {
		this.mChannels = mChannels;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so a list view draws nothing and never asks for a row.
		return mChannels == null ? 0 : mChannels.size();
	}

	@Override
	public Channel getItem(int position) {
		return mChannels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PayListViewHolder mHolder = null;
		// New rows are inflated without a parent and get a fresh holder; recycled rows reuse the
		// holder from their tag.
		if (convertView == null) {
			convertView = View.inflate(context,
					android.R.layout.simple_list_item_2, null);
			mHolder = new PayListViewHolder(this);
			mHolder.nameView = (TextView) convertView
					.findViewById(android.R.id.text1);
			mHolder.priceView = (TextView) convertView
					.findViewById(android.R.id.text2);
			convertView.setTag(mHolder);
		} else {
			mHolder = (PayListViewHolder) convertView.getTag();
		}
		Channel channel = mChannels.get(position);
		mHolder.nameView.setText(channel.getName());
		// The second line holds the channel description, though the holder field is named
		// priceView.
		mHolder.priceView.setText(channel.getDes());
		return convertView;
	}
}
