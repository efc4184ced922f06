/*
 * RecyclerView adapter for ShoppingCartProductContentPo entries on the storm b base class: the b
 * override delegates to createItemHolder, which makes a ShoppingCartContentHolder, and
 * onBindViewHolder casts the holder back so bindItemHolder can bind it with a(position) cast to
 * ShoppingCartProductContentPo.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalsatix.fresh.entity.ShoppingCartProductContentPo;

public class ShoppingCartContentAdapter extends ru.noties.storm.adapter.b {

	public ShoppingCartContentAdapter(Context context) {
		super(context);
	}

	protected com.jalsatix.fresh.view.cart.ShoppingCartContentHolder createItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
		return com.jalsatix.fresh.view.cart.ShoppingCartContentHolder.create(inflater, parent);
	}

	public void bindItemHolder(com.jalsatix.fresh.view.cart.ShoppingCartContentHolder holder, int position) {
		final ShoppingCartProductContentPo item = (ShoppingCartProductContentPo) a(position);
		holder.bind(item);
	}

	@Override
	protected RecyclerView.ViewHolder b(LayoutInflater inflater, ViewGroup parent, int viewType) {
		return createItemHolder(inflater, parent, viewType);
	}

	/**
	 * The cast holds only for holders made by createItemHolder; a holder of another type throws
	 * ClassCastException.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindItemHolder((com.jalsatix.fresh.view.cart.ShoppingCartContentHolder) holder, position);
	}
}
