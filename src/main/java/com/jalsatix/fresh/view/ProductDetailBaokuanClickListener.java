/*
 * Position-aware click listener. It looks up the item at the clicked position in the content
 * view's adapter, then asks the content view to go to that item's product detail.
 */
package com.jalsatix.fresh.view;

import android.view.View;

import com.jalsatix.client.view.ViewClickListener;
import com.jalsatix.fresh.rpc.load.data.ReProductDetailBaokuanItemPo;

class ProductDetailBaokuanClickListener implements ViewClickListener {
    final ProductDetailContentView contentView;

    ProductDetailBaokuanClickListener(ProductDetailContentView contentView) {
        this.contentView = contentView;
    }

    @Override
    public void onClick(View view, int position) {
        ReProductDetailBaokuanItemPo po = contentView.mAdapter.getItem(position);
        contentView.goToProductDetail(po);
    }
}
