/*
 * Shows one shopping-cart product row: an image, a title, a price, and either a quantity stepper
 * or an exception message. The child view fields start out null. ShoppingCartProductView_ fills
 * them after inflation and then calls initViews, so setItem only works on a built view. The bound
 * product is kept in mItem so that the swipe delete action can report it through the ValueCallback
 * given to setOnButtonClickListener.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import com.brisarel.util.CommonUtils;
import com.brisarel.views.RecycleImageView;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.callback.ValueCallback;
import com.jalsatix.fresh.db.entity.ShoppingCartProductsPo;

public class ShoppingCartProductView extends LinearLayout {

	public ShoppingCartProductView(Context context) {
		super(context);
	}
	
	Button btn_lv_item_classification_add;
	TextView tv_lv_item_classification_price;
	TextView tv_lv_item_classification_nums;
	Button btn_lv_item_classification_minus;
	LinearLayout ll_lv_item_classification_muns;
	RecycleImageView rimg_lv_item_classification_head;
	TextView tv_lv_item_classification_exception;
	BGASwipeItemLayout sil_shoppingcart_product;
	TextView tv_lv_item_classification_title;
	
	/**
	 * Reports only when both a listener and an item are set; otherwise a delete tap does nothing.
	 * It hands over the whole item, not a position.
	 */
	void iv_swipeitem_delete() {
		if(mButtonOnClickListener == null || mItem == null) {
			return;
		}
		mButtonOnClickListener.onUpdated(mItem);
	}

	void initViews() {
		// Fixes the image at 100 by 100 dp, converted to pixels with the application instance, so
		// every row's image takes the same space.
		rimg_lv_item_classification_head
				.setLayoutParams(new RelativeLayout.LayoutParams(CommonUtils
						.dpToPx(MyApplication.getInstance(), 100), CommonUtils
						.dpToPx(MyApplication.getInstance(), 100)));
		// Starts the count at 0 until setItem or setNums writes the real quantity.
		tv_lv_item_classification_nums.setText("0");
		
		// The minus and add buttons are wired here, while the delete icon is wired by the subclass
		// during its view lookup.
		btn_lv_item_classification_minus.setOnClickListener(new ShoppingCartProductMinusClickListener(this));
		btn_lv_item_classification_add.setOnClickListener(new ShoppingCartProductAddClickListener(this));
	}

	ShoppingCartProductsPo mItem;
	ValueCallback<ShoppingCartProductsPo> mButtonOnClickListener;

	public void setItem(ShoppingCartProductsPo item) {
		mItem = item;

		// The image address is the configured base plus the item's path plus the thumbnail suffix,
		// joined with no separator, and loading starts at once.
		rimg_lv_item_classification_head.setImageUri(AppConfig.imageBaseUrl
				+ item.getImageUrl() + AppConfig.thumbSuffix);
		rimg_lv_item_classification_head.loadImage();
		tv_lv_item_classification_title.setText(item.getProductName());
		// The price is a yuan sign followed by the plain string form of getCuPrice, with no number
		// formatting.
		tv_lv_item_classification_price.setText("￥" + item.getCuPrice());

		// A null or empty exception means the stepper is shown with the quantity and the message
		// is hidden. Any other text hides the stepper and shows that text instead. INVISIBLE keeps
		// the hidden view's space, so the row layout does not shift.
		if (TextUtils.isEmpty(item.getException())) {
			ll_lv_item_classification_muns.setVisibility(VISIBLE);
			tv_lv_item_classification_nums.setText(item.getProductQuantity()
					+ "");
			tv_lv_item_classification_exception.setVisibility(INVISIBLE);
		} else {
			ll_lv_item_classification_muns.setVisibility(INVISIBLE);
			tv_lv_item_classification_exception.setVisibility(VISIBLE);
			tv_lv_item_classification_exception.setText(item.getException());
		}
	}

	public void setNums(int nums) {
		// The null check means a call made before the views are looked up is silently ignored.
		if (tv_lv_item_classification_nums != null) {
			tv_lv_item_classification_nums.setText(nums + "");
		}
	}

	/**
	 * Replaces any earlier listener; passing null turns delete reporting off.
	 */
	public void setOnButtonClickListener(
			ValueCallback<ShoppingCartProductsPo> listener) {
		mButtonOnClickListener = listener;
	}
}
