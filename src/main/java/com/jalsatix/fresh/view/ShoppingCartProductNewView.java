/*
 * Shows one editable shopping-cart item. It has an image, a title, a price, and either quantity
 * controls or an error message. setItem keeps the item and decides which of the two to show from
 * an optional check result. The minus and plus buttons get their listeners in initViews, and the
 * swipe-delete handler passes the kept item to the registered callback. The widget fields are
 * assigned by the subclass, which calls initViews once they are set, so nothing here works on a
 * view that has not been built.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import com.brisarel.util.CommonUtils;
import com.brisarel.views.RecycleImageView;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.callback.ValueCallback;
import com.jalsatix.fresh.db.entity.ShoppingCartProductNewPo;
import com.jalsatix.fresh.rpc.load.entity.ReShoppingCartCheckProductListItemNewPo;

/**
 * 购物车项
 * @ClassName: ShoppingCartProductNewView
 */
public class ShoppingCartProductNewView extends LinearLayout {

	// 按钮 +
	Button btn_lv_item_classification_add;
	// 异常显示
	TextView tv_lv_item_classification_exception;
	// 标题
	TextView tv_lv_item_classification_title;
	// 数量布局
	LinearLayout ll_lv_item_classification_muns;
	
	BGASwipeItemLayout sil_shoppingcart_product;
	
	// 头像
	RecycleImageView rimg_lv_item_classification_head;
	// 按钮 -
	Button btn_lv_item_classification_minus;
	// 金额
	TextView tv_lv_item_classification_price;
	// 数量
	TextView tv_lv_item_classification_nums;

	/**
	 * Holds the item from the last setItem call and stays null before it, which the delete handler
	 * checks.
	 */
	ShoppingCartProductNewPo mItem;
	/**
	 * Receives the item when delete is tapped, and may be null.
	 */
	ValueCallback<ShoppingCartProductNewPo> mButtonOnClickListener;
	
	public ShoppingCartProductNewView(Context context) {
		super(context);
	}

	/**
	 * Needs every widget field already bound. It sizes the image to 100dp square, for example
	 * 300px at a density of 3, and starts the quantity text at "0".
	 */
	void initViews() {
		// 图
		rimg_lv_item_classification_head.setLayoutParams(new RelativeLayout.LayoutParams(CommonUtils.dpToPx(MyApplication.getInstance(), 100),
				CommonUtils.dpToPx(MyApplication.getInstance(), 100)));
		// 数量
		tv_lv_item_classification_nums.setText("0");
		// -
		btn_lv_item_classification_minus.setOnClickListener(new ShoppingCartProductNewMinusClickListener(this));
		// +
		btn_lv_item_classification_add.setOnClickListener(new ShoppingCartProductNewAddClickListener(this));
	}

	/**
	 * Fires only when both a callback and an item are present, so a tap before setItem does
	 * nothing.
	 */
	void iv_swipeitem_delete() {
		if (mButtonOnClickListener != null && mItem != null) {
			mButtonOnClickListener.onUpdated(mItem);
		}
	}
	
	public void setItem(ShoppingCartProductNewPo item) {
		// Without a check result the item is always shown with quantity controls and no error
		// text.
		setItem(item, null);
	}

	public void setItem(ShoppingCartProductNewPo item, ReShoppingCartCheckProductListItemNewPo po) {
		mItem = item;
		// Unlike the confirmation views, this method loads the image without first checking the
		// URL for empty.
		rimg_lv_item_classification_head.setImageUri(item.getImageUrl());
		rimg_lv_item_classification_head.loadImage();
		tv_lv_item_classification_title.setText(item.getName());
		tv_lv_item_classification_price.setText("￥"+item.getCuPrice());
		// A check result with a null error code counts as normal. Any non-null code hides the
		// quantity row and shows the error message instead.
		if (po != null) {
			if (po.getErrorCode() == null) {
				//正常
				ll_lv_item_classification_muns.setVisibility(View.VISIBLE);
				// Quantity 3 becomes the text "3".
				tv_lv_item_classification_nums.setText(item.getQuantity()+"");
				tv_lv_item_classification_exception.setVisibility(View.INVISIBLE);	
			} else {
				//异常
				ll_lv_item_classification_muns.setVisibility(View.INVISIBLE);
				tv_lv_item_classification_exception.setVisibility(View.VISIBLE);
				tv_lv_item_classification_exception.setText(po.getErrorMessage());
			}
				
		} else {
			ll_lv_item_classification_muns.setVisibility(View.VISIBLE);
			tv_lv_item_classification_nums.setText(item.getQuantity()+"");
			tv_lv_item_classification_exception.setVisibility(View.INVISIBLE);	
		}
	}

	/**
	 * Has a null check so it can be called safely before the widgets are bound, in which case it
	 * does nothing.
	 */
	public void setNums(int nums) {
		if (tv_lv_item_classification_nums != null) {
			tv_lv_item_classification_nums.setText(nums+"");
		}
	}
	
	public void setOnButtonClickListener(ValueCallback<ShoppingCartProductNewPo> callback) {
		mButtonOnClickListener = callback;
	}
}
