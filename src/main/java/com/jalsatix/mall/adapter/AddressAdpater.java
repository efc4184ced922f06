/*
 * Adapts a list of address entries to AddressManagerView rows, building each row through the
 * generated view builder and binding the entry to it.
 */
package com.jalsatix.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.mall.entity.AddressList;
import com.jalsatix.mall.view.AddressManagerView;
import com.jalsatix.mall.view.AddressManagerView_;
import com.jalsatix.webapp.R;

import ru.noties.storm.adapter.BaseStormListAdapter;

public class AddressAdpater extends BaseStormListAdapter<AddressList> {

	public AddressAdpater(Context context) {
		super(context);
	}

	@Override
	protected void bindView(int position, View view) {
		AddressList addressList = getItem(position);
		// The edit button carries the row position as its tag, so a click handler can read back
		// which row it belongs to.
		view.findViewById(R.id.bt_editaddress).setTag(position);
		((AddressManagerView) view).bind(addressList);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	protected View newView(LayoutInflater inflater, int position, ViewGroup parent) {
		return AddressManagerView_.build(getContext());
	}

}
