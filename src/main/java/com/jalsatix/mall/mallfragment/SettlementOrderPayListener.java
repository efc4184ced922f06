/*
 * Handles the two buttons of the settlement fragment's pay dialog for a submitted order. Confirm
 * opens UserInfoActivity_ on that order's details. Cancel opens UserInfoActivity_ to pay at once
 * when payOnDelivery is set, and otherwise returns to the shop tab activity. Each path finishes
 * the current activity, so back does not lead to the settlement screen.
 */
package com.jalsatix.mall.mallfragment;

import android.content.Intent;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;
import com.jalsatix.mall.car.entity.SubmitOrderInfo;
import com.jalsatix.mall.callback.ConfirmListener;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;
import com.jalsatix.webapp.R;

class SettlementOrderPayListener implements ConfirmListener {

	/** The order info. */
	private final SubmitOrderInfo orderInfo;

	/** The settlement order fragment. */
	final SettlementOrderFragment settlementOrderFragment;

	/**
	 * Instantiates a new settlement order pay listener.
	 *
	 * @param settlementOrderFragment the settlement order fragment
	 * @param orderInfo the order info
	 */
	SettlementOrderPayListener(SettlementOrderFragment settlementOrderFragment, SubmitOrderInfo orderInfo) {
		this.settlementOrderFragment = settlementOrderFragment;
		this.orderInfo = orderInfo;
	}

	@Override
	public void onConfirm() {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// The order id goes in as a string, e.g. 1024 becomes "1024", next to the "order_detail"
		// flag.
		bundle.putString("orderId", String.valueOf(orderInfo.getOrderId()));
		intent.setClass(settlementOrderFragment.getActivity(), UserInfoActivity_.class);
		intent.putExtra("flag", "order_detail");
		intent.putExtras(bundle);
		settlementOrderFragment.getActivity().startActivity(intent);
		// Dismissed before finish so the dialog does not outlive its activity's window.
		settlementOrderFragment.payDialog.dismiss();
		settlementOrderFragment.getActivity().finish();
	}

	@Override
	public void onCancel() {
		if (settlementOrderFragment.payOnDelivery) {
			settlementOrderFragment.payDialog.setFirstButtonText("立即支付");
			MobclickAgent.onEvent(settlementOrderFragment.getActivity(), "pay_once");
			UserInfoActivity_.intent(settlementOrderFragment.getActivity()).flag("gopay").orderId(String.valueOf(orderInfo.getOrderId())).start();
			settlementOrderFragment.payDialog.dismiss();
			settlementOrderFragment.getActivity().finish();
		} else {
			settlementOrderFragment.payDialog.setFirstButtonText("继续逛逛");
			Intent intent = new Intent(settlementOrderFragment.getActivity(), ShopCityTabActivity_.class);
			// The "arg" extra carries the classify tab's label, read from resources when the
			// button is pressed.
			intent.putExtra("arg", settlementOrderFragment.getActivity().getString(R.string.tabhost_radio_classify));
			settlementOrderFragment.getActivity().startActivity(intent);
			settlementOrderFragment.getActivity().finish();
		}
	}
}
