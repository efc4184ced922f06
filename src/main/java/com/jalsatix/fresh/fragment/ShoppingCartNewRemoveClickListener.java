/*
 * Confirm click that deletes one product row: the row view leaves productContainer and the
 * product's quantity is set to 0.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.jalsatix.fresh.db.entity.ShoppingCartProductNewPo;
import com.jalsatix.fresh.view.ShoppingCartProductNewView;

class ShoppingCartNewRemoveClickListener implements com.brisarel.views.ConfirmClickListener {
	final ShoppingCartNewFragment fragment;

	private final ShoppingCartProductNewView view;

	private final ShoppingCartProductNewPo po;

	ShoppingCartNewRemoveClickListener(ShoppingCartNewFragment fragment,
			ShoppingCartProductNewView view, ShoppingCartProductNewPo po) {
		this.fragment = fragment;
		this.view = view;
		this.po = po;
	}

	@Override
	public void onClick(View view) {
		// this.view is the row captured at construction, not the clicked view passed to onClick.
		fragment.productContainer.removeView(this.view);
		fragment.updateQuantity(po, 0);
	}
}
