/*
 * Validates a gift card amount typed into holder.amountInput and stores it on that row's GiftCard.
 * The checks run in this order: unparseable, negative, above the card's mAmount, above
 * AppConfig.payableTotal. Each failed check shows a toast, and only input that passes all four
 * reaches setmNum. Empty text is skipped, so the card keeps its last value.
 */
package com.jalsatix.mall.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.jalsatix.client.AppConfig;
import com.jalsatix.mall.coupon.entity.GiftCard;
import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.mall.view.ToastUtil;

class GiftAmountWatcher implements TextWatcher {
	final SelectGiftAdpater adapter;
	
	private final GiftCardViewHolder holder;

	GiftAmountWatcher(SelectGiftAdpater adapter, GiftCardViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void afterTextChanged(Editable s) {

		// The GiftCard is read from the input's tag on every change, not held by the watcher.
		GiftCard card = (GiftCard) holder.amountInput.getTag();
		if (!TextUtils.isEmpty(s.toString())) {
			// 1.1111111E7 marks input that could not be parsed
			if (1.1111111E7 == CommonUtil.parseDoubleSafe(s.toString().trim())) {
				ToastUtil.makeToast(adapter.getContext(), "输入数字不合法", 300, "#FD4A2E")
						.show();
			} else if (0 > CommonUtil.parseDoubleSafe(s.toString().trim())) {
				ToastUtil.makeToast(adapter.getContext(), "不能小于0", 300, "#FD4A2E")
						.show();
			} else if (card.getmAmount() < CommonUtil.parseDoubleSafe(s
					.toString().trim())) {
				ToastUtil.makeToast(adapter.getContext(), "不能超出优惠券总金额，请减少输入金额",
						300, "#FD4A2E").show();
			} else if (AppConfig.payableTotal < CommonUtil.parseDoubleSafe(s
					.toString().trim())) {
				ToastUtil.makeToast(adapter.getContext(), "不能超出商品总金额，请减少输入金额", 300,
						"#FD4A2E").show();
				// Example: card amount 50, payable total 30, input "40". The input passes the card
				// check but fails this one, so the text is reset to the total. That setText fires
				// this watcher again with the new value.
				holder.amountInput.setText(String
						.valueOf(AppConfig.payableTotal));
			} else {
				ToastUtil.makeToast(adapter.getContext(),
						s.toString().trim(), 200, "#FD4A2E")
						.show();
				card.setmNum(CommonUtil.parseDoubleSafe(s
						.toString()));
			}
		}

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
