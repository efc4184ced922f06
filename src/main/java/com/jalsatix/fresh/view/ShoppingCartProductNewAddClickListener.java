/*
 * Plus-button listener for a product row that checks the item's purchase limit. It raises the
 * displayed count when allowed; otherwise it disables the add button and shows a warning toast.
 */
package com.jalsatix.fresh.view;

import android.view.View;

import com.brisarel.util.CommonUtils;
import com.umeng.analytics.MobclickAgent;
import com.jalsatix.client.MyApplication;

class ShoppingCartProductNewAddClickListener implements View.OnClickListener {
    final ShoppingCartProductNewView productView;

    ShoppingCartProductNewAddClickListener(ShoppingCartProductNewView view) {
        this.productView = view;
    }

    @Override
    public void onClick(View view) {

        // Count plus one is compared with the limit: text "5" gives 6, allowed with limit "6" but
        // refused with limit "5".
        int shoppingNums = Integer.valueOf(productView.tv_lv_item_classification_nums.getText().toString()) + 1;
        //限购上限
        if (shoppingNums > Integer.valueOf(productView.mItem.getLimitCount())) {
            //处理是否到达上线
            productView.btn_lv_item_classification_add.setEnabled(false);
            // Once the button is disabled here, only the row's minus listener enables it again.
            CommonUtils.showToast(MyApplication.getInstance(), "商品已超过购买上限或没库存了");
        } else {
            //处理是否到达上线
            productView.btn_lv_item_classification_add.setEnabled(true);
            // The count text is updated only on the accepted branch, before the item is reported
            // and the analytics event is logged.
            productView.tv_lv_item_classification_nums.setText(String.valueOf(shoppingNums));
            if (null != productView.mButtonOnClickListener && null != productView.mItem) {
                productView.mButtonOnClickListener.onAdded(productView.mItem);
            }
            //统计添加购物车次数
            MobclickAgent.onEvent(productView.getContext(), "fresh_add_car");
        }

    }
}
