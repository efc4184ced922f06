/*
 * Holds one cart product group row: a select-all checkbox and a linear list of the group's items,
 * drawn by a content adapter that each holder creates once. bind hands the group's item list to
 * that adapter and syncs the checkbox, and toggling the checkbox goes through CheckAllListener,
 * which reaches back into this holder's adapter.
 */
package com.jalsatix.fresh.view.cart;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.commit451.adapterlayout.AdapterLinearLayout;
import com.jalsatix.fresh.adapter.ShoppingCartContentAdapter;
import com.jalsatix.fresh.entity.ShoppingCartProductPo;
import com.jalsatix.webapp.R;

public class ShoppingCartProductHolder extends RecyclerView.ViewHolder {

	private CheckBox checkAll;
	private AdapterLinearLayout productList;

	/**
	 * Package-visible so CheckAllListener can call notifyDataSetChanged on it.
	 */
	ShoppingCartContentAdapter adapter;
	
	public ShoppingCartProductHolder(View view) {
		super(view);
        adapter = new ShoppingCartContentAdapter(view.getContext());
		checkAll = (CheckBox) view.findViewById(R.id.cb_view_shoppingcart_product_activity_allin);
		productList = (AdapterLinearLayout) view.findViewById(R.id.al_view_shoppingcart_product_activity_products);
	}

	public static ShoppingCartProductHolder create(LayoutInflater inflater, ViewGroup parent) {
		View view = inflater.inflate(R.layout.fresh_view_fragment_shoppingcart_product_na, parent, false);
		return new ShoppingCartProductHolder(view);
	}

	/**
	 * The listener is attached after setChecked, so binding does not push the group's checked state
	 * onto the items in it.
	 */
	public void bind(final ShoppingCartProductPo po) {
		// Detached first so that setChecked below cannot fire a listener left from the group this
		// recycled row showed before.
		checkAll.setOnCheckedChangeListener(null);

		adapter.setList(po.getList());
		productList.setAdapter(adapter);
		checkAll.setChecked(po.isChecked());
		checkAll.setOnCheckedChangeListener(new CheckAllListener(this, po));
	}

	
}
