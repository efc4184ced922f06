package com.jalsatix.fresh.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalsatix.fresh.entity.ShoppingCartProductPo;

/**
 * RecyclerView adapter for ShoppingCartProductPo entries on the storm b base class: the b override
 * delegates to createItemHolder for a ShoppingCartProductHolder, and onBindViewHolder casts the
 * holder back so bindItemHolder can bind it with a(position).
 */
public class ShoppingCartProductAdapter extends ru.noties.storm.adapter.b {

	private boolean enabled = true;
	private boolean hasFooter = false;

	public ShoppingCartProductAdapter(Context context) {
		super(context);
	}

	/**
	 * viewType is ignored, so every row gets the same holder type.
	 */
	protected com.jalsatix.fresh.view.cart.ShoppingCartProductHolder createItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
		return com.jalsatix.fresh.view.cart.ShoppingCartProductHolder.create(inflater, parent);
	}

	/**
	 * The cast throws ClassCastException if a(position) yields anything other than a
	 * ShoppingCartProductPo.
	 */
	public void bindItemHolder(com.jalsatix.fresh.view.cart.ShoppingCartProductHolder holder, int position) {
		final ShoppingCartProductPo item = (ShoppingCartProductPo) a(position);
		holder.bind(item);
	}

	@Override
	protected RecyclerView.ViewHolder b(LayoutInflater inflater, ViewGroup parent, int viewType) {
		return createItemHolder(inflater, parent, viewType);
	}

	/**
	 * Only holders from createItemHolder pass this cast; any other holder type throws
	 * ClassCastException.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindItemHolder((com.jalsatix.fresh.view.cart.ShoppingCartProductHolder) holder, position);
	}
}
