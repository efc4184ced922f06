/*
 * Shows one saved address as a list row: bind copies the address fields into the child views and
 * ticks the checkbox when the address id equals the id stored under the "IsDefault" preference.
 * The child view fields are only assigned by AddressManagerView_ after inflation.
 */
package com.jalsatix.mall.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisarel.util.CommonUtils;
import com.jalsatix.mall.entity.AddressList;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;

public class AddressManagerView extends RelativeLayout {

	MarqueTextView tv_des;

	CheckBox cb_address;

	Button bt_editaddress;

	TextView tv_reciver;

	TextView tv_city;

	MarqueTextView tv_county;

	TextView tv_number;

	public AddressManagerView(Context context) {
		super(context);
	}

	public void bind(AddressList item) {
		tv_number.setText(String.valueOf(item.getMobilePhone()));
		tv_reciver.setText(item.getContactName());
		tv_city.setText(item.getCityName());
		tv_county.setText(item.getCityZoneName());
		tv_des.setText(item.getAddressDetail());
		tv_city.setText(item.getCityName());

		String shareAddressId = CommonUtils.getStringPref(getContext(), "IsDefault");

		// Both branches set the checkbox, so a view that is bound again for another address drops
		// its old tick. getmId() must not be null, or this call throws.
		if (item.getmId().equals(shareAddressId)) {
			cb_address.setChecked(true);
		} else {
			cb_address.setChecked(false);
		}
	}

	/**
	 * The cast requires a UserInfoActivity_ context; any other host throws ClassCastException
	 * here.
	 */
	void bt_editaddress(View v) {
		((UserInfoActivity_) getContext()).onAddressViewClick(v);
	}

}
