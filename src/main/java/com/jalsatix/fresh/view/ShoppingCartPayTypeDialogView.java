/*
 * Lets the user pick a payment method from a single wheel. The confirm handler passes the wheel's
 * selected item to the listener's onTextSet, and the cancel handler calls onClear. Both handlers
 * do nothing while no listener is set. The wheel and the button bindings come from the subclass
 * after inflation.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.brisarel.views.WheelView;
import com.jalsatix.fresh.callback.OptionalTextListener;
import com.jalsatix.fresh.rpc.load.data.ReShoppingCartCheckPayItemPo;

import java.util.List;

/**
 * 支付方式选择
 * @ClassName: ShoppingCartPayTypeDialogView
 * 
 */
public class ShoppingCartPayTypeDialogView extends LinearLayout{
	
	WheelView<ReShoppingCartCheckPayItemPo> wv_view_dialog_pop_first;
	
	/**
	 * Set through setOnButtonClick and may stay null, which is why both handlers check it.
	 */
	OptionalTextListener mOnButtonClick;
	
	public ShoppingCartPayTypeDialogView(Context context) {
		super(context);
	}
	//确定
	void btn_view_dialog_pop_sure() {
		if (mOnButtonClick != null) {
			mOnButtonClick.onTextSet(wv_view_dialog_pop_first.getSeletedItem());
		}
	}
	//取消
	void btn_view_dialog_pop_cancle() {
		if (mOnButtonClick != null) {
			mOnButtonClick.onClear();
		}
	}
	
	public void setOnButtonClick(OptionalTextListener listener) {
		mOnButtonClick = listener;
	}
	
	/**
	 * Reads straight from the wheel, so it reflects the items the wheel currently holds.
	 */
	public List<ReShoppingCartCheckPayItemPo> getData() {
		return wv_view_dialog_pop_first.getItems();
	}
	
	public void setData(List<ReShoppingCartCheckPayItemPo> items) {
		// Replaces the wheel's items and passes a newly built item as the second argument.
		wv_view_dialog_pop_first.setItems(items,new ReShoppingCartCheckPayItemPo(""));
	}
	
	/**
	 * Gives callers direct access to the wheel for anything this class does not wrap.
	 */
	public WheelView<ReShoppingCartCheckPayItemPo> getPayWheelView() {
		return wv_view_dialog_pop_first;
	}
}
