package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsatix.fresh.callback.SearchTextListener;
import com.jalsatix.fresh.rpc.load.entity.ReOrderQueryListPo;

/**
 * One order row: number, status, delivery day, money and a product count button that opens the
 * order detail through the hosting activity, which must be a SearchTextListener.
 */
public class OrderQueryListAdapterView extends LinearLayout {

    TextView tv_lv_item_order_id;

    TextView tv_lv_item_order_status;

    TextView tv_lv_item_order_date;

    TextView tv_lv_item_order_money;

    Button btn_lv_item_order_product_nums;

    /**
     * Kept so the count button acts on the order bound last.
     */
    ReOrderQueryListPo item;

    public OrderQueryListAdapterView(Context context) {
        super(context);
    }

    public void setItems(ReOrderQueryListPo item) {
        this.item = item;
        tv_lv_item_order_id.setText(item.getOrderSn());
        tv_lv_item_order_status.setText(item.getStatusName());
        tv_lv_item_order_date.setText(item.getSingleDate());
        tv_lv_item_order_money.setText("￥" + item.getOrderMoney());
        // The count is turned into text first; a number passed straight to setText would be read
        // as a string resource id.
        btn_lv_item_order_product_nums.setText(String.valueOf(item.getQuantity()));
    }

    /**
     * Must not run before setItems, since item is null until then; the context must be a
     * SearchTextListener.
     */
    void btn_lv_item_order_product_nums() {
        ((SearchTextListener) getContext()).onSearch(item.getOrderSn());
    }
}
