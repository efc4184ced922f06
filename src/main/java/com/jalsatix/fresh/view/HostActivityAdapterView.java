/*
 * Product row that fills itself only for id-0 items; on click it passes the view, tagged with the
 * stored product, to its context.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalsatix.fresh.adapter.AdapterItem;
import com.jalsatix.fresh.callback.ViewClickListener;
import com.jalsatix.fresh.rpc.load.entity.ReCommodityQueryProductDetailPo;

public class HostActivityAdapterView extends ClassifyAdapterView {

    RelativeLayout rl_lv_item_classification;

    public HostActivityAdapterView(Context context) {
        super(context);
    }

    ReCommodityQueryProductDetailPo mItemByCategoryListPo;

    public void bind(AdapterItem item) {
        // Any other id leaves the row unchanged.
        if (item.id == 0) {
            rl_lv_item_classification.setVisibility(View.VISIBLE);
            mItemByCategoryListPo = item.product;
            bind(item.product);
        }
    }

    @Override
    void onItemClick(View v) {
        // The tag stays null until an id-0 item has been bound.
        v.setTag(mItemByCategoryListPo);
        // The context must implement ViewClickListener, or this cast throws.
        ViewClickListener callback = (ViewClickListener) getContext();
        callback.onItemClick(v);
    }
}
