/*
 * Lists ReUsersAddressListPo addresses: newView builds UsersAddressListAdapterView_ rows from
 * mContext, ignoring inflater and parent, and bindView shades the default address with
 * lightest_gray before handing the item to the row's setItem.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.fresh.rpc.load.entity.ReUsersAddressListPo;
import com.jalsatix.fresh.view.UsersAddressListAdapterView;
import com.jalsatix.fresh.view.UsersAddressListAdapterView_;
import com.jalsatix.webapp.R;

import ru.noties.storm.adapter.BaseStormListAdapter;

public class UsersAddressAdapter extends BaseStormListAdapter<ReUsersAddressListPo> {

	private Context mContext;

	public UsersAddressAdapter(Context context) {
		super(context);
		this.mContext = context;
	}

	@Override
	protected View newView(LayoutInflater inflater, int position, ViewGroup parent) {
		return UsersAddressListAdapterView_.build(mContext);

	}

	@Override
	protected void bindView(int position, View v) {

		// Only the string "1" counts as default; a null default goes to the else branch, which
		// resets the background so a row bound again drops an earlier gray.
		ReUsersAddressListPo attentionItemPo = getItem(position);
		if (attentionItemPo.getDefault() != null && attentionItemPo.getDefault().equals("1")) {
			v.setBackgroundResource(R.color.lightest_gray);
		} else {
			v.setBackgroundResource(0);
		}
		((UsersAddressListAdapterView) v).setItem(getItem(position));
	}

	public long getItemId(int position) {
		return position;
	}
}
