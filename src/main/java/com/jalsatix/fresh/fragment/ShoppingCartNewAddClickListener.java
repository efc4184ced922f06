/*
 * Counter click for one product row that sets both the row view and the stored quantity to 1.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.jalsatix.fresh.db.entity.ShoppingCartProductNewPo;
import com.jalsatix.fresh.view.ShoppingCartProductNewView;

class ShoppingCartNewAddClickListener implements com.brisarel.views.CounterClickListener {
	final ShoppingCartNewFragment fragment;

	private final ShoppingCartProductNewView view;

	private final ShoppingCartProductNewPo po;

	ShoppingCartNewAddClickListener(ShoppingCartNewFragment fragment,
			ShoppingCartProductNewView view, ShoppingCartProductNewPo po) {
		this.fragment = fragment;
		this.view = view;
		this.po = po;
	}

	@Override
	public void onClick(View view) {
		// keep the product in the cart with a single item
		this.view.setNums(1);
		// Passes the same 1 to updateQuantity so the stored quantity matches the count the row now
		// shows, whatever the quantity was before.
		fragment.updateQuantity(po, 1);
	}
}
