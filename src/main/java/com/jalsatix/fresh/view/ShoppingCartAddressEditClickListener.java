/*
 * Click listener that calls the address row view's img_lv_item_address_edit handler on each click,
 * without passing the clicked view on.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class ShoppingCartAddressEditClickListener implements View.OnClickListener {
    final ShoppingCartAddressAdapterView_ addressAdapterView;

    ShoppingCartAddressEditClickListener(ShoppingCartAddressAdapterView_ addressAdapterView) {
        this.addressAdapterView = addressAdapterView;
    }

    @Override
    public void onClick(View view) {
        addressAdapterView.img_lv_item_address_edit();
    }
}
