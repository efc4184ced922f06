/*
 * Cart screen that keeps its widgets, three picker dialogs and a product adapter in package fields
 * assigned from outside; bindAdapters then links them. setupNavi builds a title and a right-hand
 * button. openAddressSelect starts the address chooser for a result. onErrorMessage turns the
 * "token" and "shoppingcart" error tags into message dialogs.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.commit451.adapterlayout.AdapterLinearLayout;
import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.brisarel.views.MessageDialog;
import com.jalsatix.fresh.activity.ContentActivity_;
import com.jalsatix.fresh.activity.UserInfoActivity_;
import com.jalsatix.fresh.adapter.ShoppingCartProductAdapter;
import com.jalsatix.fresh.view.dialog.PayTypePickerDialog;
import com.jalsatix.fresh.view.dialog.TakeTypePickerDialog;
import com.jalsatix.fresh.view.dialog.TimePickerDialog;
import com.jalsatix.webapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShoppingCartNaFragment extends BaseSherlockFragment {

  TextView addressUnselectedText;
  TextView addressNameText;
  TextView addressPhoneText;
  TextView addressText;
  TextView takeTimeText;
  TextView takeStyleText;
  TextView payStyleText;
  TextView totalText;
  TextView preferentialText;
  AutoRelativeLayout selectedAddressLayout;
  AdapterLinearLayout productsLayout;

  ShoppingCartProductAdapter productAdapter;

  /**
   * Time picker. Its button listener is set in bindAdapters, as are those of the other two pickers
   * below.
   */
  TimePickerDialog stockModel;

  PayTypePickerDialog settlementModel;

  TakeTypePickerDialog addressModel;

  /**
   * Kept as a field so a repeated token error does not open a second dialog while one is already
   * showing.
   */
  MessageDialog tokenDialog;

  /**
   * Selection indexes, all starting at 0.
   */
  int payStyleIndex = 0;
  int takeStyleIndex = 0;
  int takeTimeIndex = 0;

  boolean allChecked = false;

  @Override
  protected void setupNavi(CustomNaviN customNaviN) {
    customNaviN.addCenterView(R.string.tabhost_radio_shoppingcart, Mode.Title);
    customNaviN.addRightView(R.drawable.selector_customnavi_btn_press, 0, R.string.shoppingcart_customnavi_right_title, Mode.Button);
    customNaviN.setOnCustomNaviRightItemClickListener(new ShoppingCartNaBackClickListener(this));
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  void openAddressSelect() {
    // Opens the content activity with the address-select argument, for a result under request code
    // 16.
    ContentActivity_
        .createIntentBuilder(this)
        .withArg(R.id.CATE_USERCENTER_ADDRESS_SELECT)
        .startForResult(16);
  }

  @Override
  public void onErrorMessage(Object targetObj, String message) {
    // Only the literal tags "token" and "shoppingcart" are handled; any other tag does nothing.
    if (targetObj.equals("token")) {
      // A new dialog is built only when none exists yet or the previous one has been closed.
      if (tokenDialog == null || !tokenDialog.isShowing()) {
        tokenDialog = new MessageDialog(getActivity(), "登录超时，请重新登录");
        tokenDialog.setButtonVisibility(View.GONE);
        // The positive action goes to ShoppingCartNaUserInfoClickListener, which is handed this
        // fragment.
        tokenDialog.setPositiveListener(new ShoppingCartNaUserInfoClickListener(this));
        tokenDialog.show();
      }

    } else if (targetObj.equals("shoppingcart")) {
      showUnopenedStoreDialog();
    }
  }

  void showUnopenedStoreDialog() {
    // Builds and shows a fresh dialog on every call, with no check for one already showing, unlike
    // the token dialog.
    MessageDialog garbageCart = new MessageDialog(getActivity(), "您当前选择的地址尚未开通门店，请重新选择");
    garbageCart.setButtonVisibility(View.GONE);
    garbageCart.setPositiveListener(new ShoppingCartNaRefreshClickListener(this));
    garbageCart.show();
  }

  /**
   * productsLayout and all three pickers must already be set, because each is dereferenced here.
   */
  void bindAdapters() {
    productsLayout.setAdapter(productAdapter);

    stockModel.setButtonClickListener(new ShoppingCartNaCallback(this));

    settlementModel.setButtonClickListener(new ShoppingCartNaTotalListener(this));

    addressModel.setButtonClickListener(new ShoppingCartNaDeliveryListener(this));
  }

  void SelectAll() {
  }

  void openPayTypeSelect() {
  }

  void openTimeSelect() {
  }

  void openTakeStyleSelect() {
  }

  void onCheckCartAll(boolean checked) {
  }

  void toggleEdit() {
  }

}
