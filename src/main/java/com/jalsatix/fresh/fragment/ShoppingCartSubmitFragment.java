/*
 * Screen shown after an order is submitted. It fills three text views from order, can open the
 * order's detail, or returns to the main tab's classify page.
 */
package com.jalsatix.fresh.fragment;

import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.jalsatix.fresh.activity.ContentActivity_;
import com.jalsatix.fresh.activity.MainTabActivity_;
import com.jalsatix.fresh.rpc.load.entity.ReOrderSubmitOrderPo;
import com.jalsatix.webapp.R;

public class ShoppingCartSubmitFragment extends BaseSherlockFragment {

  ReOrderSubmitOrderPo order;
  TextView orderSnText;
  TextView takeTimeText;
  TextView moneyText;

  /**
   * order and the three views must be set. The take time joins recDate and periodDate with one
   * space, and the money gets a ￥ prefix, so a cope money of 12.5 shows as ￥12.5.
   */
  void bindOrderInfo() {
    orderSnText.setText(order.getOrderSn());
    takeTimeText.setText(order.getRecDate() + " " + order.getPeriodDate());
    moneyText.setText("￥" + order.getCopeMoney());
  }

  @Override
  protected void setupNavi(CustomNaviN customNaviN) {
    customNaviN.addCenterView(R.string.shoppingcart_submit_title_text, Mode.Title);
  }

  void openOrderDetail() {
    // Passes the order number as data to the content activity opened on the order-detail page.
    ContentActivity_
        .createIntentBuilder(getActivity())
        .withArg(R.id.CATE_ORDER_DETAIL)
        .withData(order.getOrderSn())
        .start();
  }

  void goToClassify() {
    MainTabActivity_
        .intentBuilder(getActivity())
        .extra("arg", R.id.MAIN_ACTION_CLASSIFY)
        .start();
    // Finishes the current activity right after starting the main tab, so it does not stay on the
    // back stack.
    getActivity().finish();
  }

}
