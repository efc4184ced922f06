/*
 * Click listener that calls the order list item view's btn_lv_item_order_product_nums handler on
 * every click, without passing the clicked view.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class OrderQueryProductNumClickListener implements View.OnClickListener {
    final OrderQueryListAdapterView_ listView;

    OrderQueryProductNumClickListener(OrderQueryListAdapterView_ listView) {
        this.listView = listView;
    }

    @Override
    public void onClick(View view) {
        listView.btn_lv_item_order_product_nums();
    }
}
