/*
 * Shows ShoppingCartProductsPo cart items: newView builds ShoppingCartAdapterView_ rows from
 * mContext, and bindView fills the row with the item at that position and gives it a new
 * ShoppingCartQuantityListener for the same position.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.fresh.db.entity.ShoppingCartProductsPo;
import com.jalsatix.fresh.view.ShoppingCartAdapterView;
import com.jalsatix.fresh.view.ShoppingCartAdapterView_;

import ru.noties.storm.adapter.BaseStormListAdapter;

public class ShoppingCartAdapter extends BaseStormListAdapter<ShoppingCartProductsPo> {


	Context mContext;

	public ShoppingCartAdapter(Context context) {
		super(context);
		this.mContext = context;
	}

	@Override
	protected View newView(LayoutInflater inflater, int position, ViewGroup parent) {
		return ShoppingCartAdapterView_.build(mContext);
		
	}

	/**
	 * A new listener is made on every bind, so a row view bound again to another position never
	 * keeps the position it had before.
	 */
	@Override
	protected void bindView(int position, View v) {

		ShoppingCartProductsPo product = getItem(position);

		((ShoppingCartAdapterView) v).setItem(product);
		((ShoppingCartAdapterView) v).setOnButtonClickListener(new ShoppingCartQuantityListener(ShoppingCartAdapter.this, position));
	}

	public long getItemId(int position) {
		return position;
	}
}
