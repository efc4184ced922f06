/*
 * Copies a group checkbox's new state onto every item of one cart product group, then has that
 * group's content adapter redraw.
 */
package com.jalsatix.fresh.view.cart;

import android.widget.CompoundButton;

import com.jalsatix.fresh.entity.ShoppingCartProductContentPo;
import com.jalsatix.fresh.entity.ShoppingCartProductPo;

import java.util.List;

class CheckAllListener implements CompoundButton.OnCheckedChangeListener {

	private final ShoppingCartProductPo product;
	final ShoppingCartProductHolder holder;

	CheckAllListener(ShoppingCartProductHolder holder, ShoppingCartProductPo product) {
		this.holder = holder;
		this.product = product;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		List<ShoppingCartProductContentPo> list = product.getList();
		for (ShoppingCartProductContentPo contentPo : list) {
			contentPo.setChecked(isChecked);
		}
        // Only the item data changed above; without this call the visible item checkboxes keep
        // their old state.
        holder.adapter.notifyDataSetChanged();
	}

}
