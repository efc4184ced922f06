/*
 * Single-wheel picker for a cart delivery option, with cancel and confirm actions reported to an
 * OptionalTextListener. The wheel field is filled by ShoppingCartTakeTypeDialogView_ after
 * inflation, so every method that touches it needs a built view.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.brisarel.views.WheelView;
import com.jalsatix.fresh.callback.OptionalTextListener;
import com.jalsatix.fresh.rpc.load.data.ReShoppingCartCheckDeliveryItemPo;

import java.util.List;

public class ShoppingCartTakeTypeDialogView extends LinearLayout {
	WheelView<ReShoppingCartCheckDeliveryItemPo> wv_view_dialog_pop_first;
	
	public WheelView<ReShoppingCartCheckDeliveryItemPo> getTakeWheelView() {
		return wv_view_dialog_pop_first;
	}

	/**
	 * Cancel reports onClear; without a listener the tap is ignored.
	 */
	void btn_view_dialog_pop_cancle() {
		if (null != mOnButtonClick) {
			mOnButtonClick.onClear();
		}
	}

	void btn_view_dialog_pop_sure() {
		if (null != mOnButtonClick) {
			// Confirm passes the wheel's currently selected item object to onTextSet, not a string
			// built from it.
			mOnButtonClick.onTextSet(wv_view_dialog_pop_first.getSeletedItem());
		}
	}
	
	OptionalTextListener mOnButtonClick;

	public ShoppingCartTakeTypeDialogView(Context context) {
		super(context);
	}

	public void setOnButtonClick(OptionalTextListener onButtonClick) {
		mOnButtonClick = onButtonClick;
	}
	
	public List<ReShoppingCartCheckDeliveryItemPo> getData() {
		return wv_view_dialog_pop_first.getItems();
	}

	public void setData(List<ReShoppingCartCheckDeliveryItemPo> takes) {
		// Replaces the wheel's items with the given list, passing a
		// ReShoppingCartCheckDeliveryItemPo built from an empty string as the second argument.
		wv_view_dialog_pop_first.setItems(takes, new ReShoppingCartCheckDeliveryItemPo(""));
	}
}
