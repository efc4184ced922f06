/*
 * Click handler that runs a Storm call on the ShoppingCartProductNewPo entity and then switches
 * the host ShoppingCartActivity_ to its empty-cart view.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.activity.ShoppingCartActivity_;
import com.jalsatix.fresh.db.entity.ShoppingCartProductNewPo;

import ru.noties.storm.exc.StormException;

class ShoppingCartNewClearListener implements com.brisarel.views.ClickHandler {
	final ShoppingCartNewFragment fragment;

	ShoppingCartNewClearListener(ShoppingCartNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// If the call throws StormException, showEmptyCart is skipped and the error is only
		// printed, so the screen stays as it was.
		try {
			ru.noties.storm.s.b(MyApplication.getStorm())
					.a(ShoppingCartProductNewPo.class);
			((ShoppingCartActivity_) fragment.getActivity()).showEmptyCart();
		} catch (StormException e) {
			e.printStackTrace();
		}
	}
}
