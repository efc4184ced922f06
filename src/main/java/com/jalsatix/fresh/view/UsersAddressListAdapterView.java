/*
 * One row of a user's address list: a name, a phone number, a combined address line, and an edit
 * icon whose background the caller chooses. The fields are filled by UsersAddressListAdapterView_
 * after inflation, so both methods need a built view.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsatix.fresh.rpc.load.entity.ReUsersAddressListPo;

public class UsersAddressListAdapterView extends RelativeLayout {
	ImageView img_lv_item_address_edit;
	TextView tv_lv_item_address_name;
	TextView tv_lv_item_address_phonenumber;
	TextView tv_lv_item_address_address;
	
	public void setImageBackground(@DrawableRes int bg) {
		img_lv_item_address_edit.setBackgroundResource(bg);
	}
	
	public void setItem(ReUsersAddressListPo addr) {
		tv_lv_item_address_name.setText(addr.getContacts());
		tv_lv_item_address_phonenumber.setText(addr.getPhone());
		// Joins province, district, road and road number with no separators, then the fixed 弄/号
		// marker and two spaces, then the detailed address; a null part would appear as the text
		// null.
		tv_lv_item_address_address.setText(addr.getProvincesName()+addr.getDistrictName()+addr.getRoad()+addr.getRoadNo()+"弄/号  " +addr.getDetAddress());
	}
	
	public UsersAddressListAdapterView(Context context) {
		super(context);
	}
}
