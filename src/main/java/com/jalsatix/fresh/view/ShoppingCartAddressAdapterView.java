/*
 * Shows one saved delivery address in the cart's address list. setItem fills in the name, the
 * phone number and a joined address line, and keeps the item. The edit handler then passes the
 * kept item to the hosting activity. The widget fields are set by the subclass after inflation, so
 * no method here works on a view that has not yet been built.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsatix.fresh.activity.ContentActivity_;
import com.jalsatix.fresh.rpc.load.entity.ReUsersAddressListPo;

/**
 * 购物车页面地址列表
 * @ClassName: ShoppingCartAddressAdapterView
 * 
 */
public class ShoppingCartAddressAdapterView extends LinearLayout{

	// 号码
	TextView tv_lv_item_address_phonenumber;
	// 地址
	TextView tv_lv_item_address_address;
	// 编辑
	ImageView img_lv_item_address_edit;
	// 姓名
	TextView tv_lv_item_address_name;
	
	/**
	 * Holds the item from the last setItem call and stays null before the first call.
	 */
	ReUsersAddressListPo mItem;
	
	public ShoppingCartAddressAdapterView(Context context) {
		super(context);
	}

	/**
	 * The cast requires the view's context to be a ContentActivity_; any other context throws
	 * ClassCastException.
	 */
	void img_lv_item_address_edit() {
		((ContentActivity_)this.getContext()).showAddressEdit(mItem);
	}
	
	public void setImageBackground(@DrawableRes int resId) {
		img_lv_item_address_edit.setBackgroundResource(resId);
	}
	
	public void setItem(ReUsersAddressListPo item) {
		tv_lv_item_address_name.setText(item.getContacts());
		tv_lv_item_address_phonenumber.setText(item.getPhone());
		// Joins the parts with no separators except the fixed text after the road number, so "A",
		// "B", "C", "12", "Room 3" becomes "ABC12弄/号  Room 3".
		StringBuilder builder = new StringBuilder();
		builder.append(item.getProvincesName());
		builder.append(item.getDistrictName());
		builder.append(item.getRoad());
		builder.append(item.getRoadNo());
		builder.append("弄/号  ");
		builder.append(item.getDetAddress());
		tv_lv_item_address_address.setText(builder.toString());
		mItem = item;
	}
	
}
