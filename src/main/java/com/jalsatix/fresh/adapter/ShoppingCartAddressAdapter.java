/*
 * Lists ReUsersAddressListPo addresses for the cart: newView builds
 * ShoppingCartAddressAdapterView_ rows from mContext, and bindView shades the default address with
 * the lightest_gray color before passing the item to the row's setItem.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.fresh.rpc.load.entity.ReUsersAddressListPo;
import com.jalsatix.fresh.view.ShoppingCartAddressAdapterView;
import com.jalsatix.fresh.view.ShoppingCartAddressAdapterView_;
import com.jalsatix.webapp.R;

import ru.noties.storm.adapter.BaseStormListAdapter;

public class ShoppingCartAddressAdapter extends BaseStormListAdapter<ReUsersAddressListPo> {

	private Context mContext;

	public ShoppingCartAddressAdapter(Context context) {
		super(context);
		this.mContext = context;
	}

	@Override
	protected View newView(LayoutInflater inflater, int position, ViewGroup parent) {
		return ShoppingCartAddressAdapterView_.build(mContext);

	}

	/**
	 * The background is set on both branches because a row view may be bound again to another
	 * item; without the reset, a row that once showed the default address would keep its gray.
	 */
	@Override
	protected void bindView(int position, View v) {

		ReUsersAddressListPo attentionItemPo = getItem(position);
		// Only the exact string "1" marks the default address; a null or any other value clears
		// the background.
		if (attentionItemPo.getDefault() != null && attentionItemPo.getDefault().equals("1")) {
			v.setBackgroundResource(R.color.lightest_gray);
		} else {
			v.setBackgroundResource(0);
		}

		((ShoppingCartAddressAdapterView) v).setItem(getItem(position));
	}

	public long getItemId(int position) {
		return position;
	}
}
