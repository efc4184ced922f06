/*
 * Edits an existing delivery address: fields are prefilled from the address passed in, a district
 * is picked from areas loaded on request, and saving validates every field before sending an edit
 * request through UserManager. Area loads go out tagged "addressedit" and come back to getData
 * under the same tag, so the two strings must stay equal. A success message signed "edit" shows a
 * confirmation dialog whose button leads back. AddressEditFragment_ sets the views, services,
 * dialog and address before fillFields is called.
 */
package com.jalsatix.fresh.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.brisarel.views.MessageDialog;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.presenter.AreaRepo;
import com.jalsatix.fresh.presenter.UserManager;
import com.jalsatix.fresh.rpc.data.UsersEditAddressPo;
import com.jalsatix.fresh.rpc.load.LoadGetAreaPo;
import com.jalsatix.fresh.rpc.load.entity.ReGetAreaListPo;
import com.jalsatix.fresh.rpc.load.entity.ReUsersAddressListPo;
import com.jalsatix.fresh.view.dialog.ProvincePickerDialog;
import com.jalsatix.webapp.R;

import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class AddressEditFragment extends BaseSherlockFragment {

	EditText phoneEdit;

	EditText detailAddressEdit;

	EditText contactEdit;

	TextView districtText;

	EditText addressEdit;

	EditText houseNoEdit;

	/**
	 * Picker used to choose the district; fillFields installs its button listener.
	 */
	ProvincePickerDialog areaPickerDialog;

	AreaRepo areaRequestService;

	UserManager usersAddressService;

	// Address being edited, passed in the "data" argument.
	ReUsersAddressListPo address;

	@Override
	protected void setupNavi(CustomNaviN customNavi) {
		customNavi.addCenterView(R.string.address_edit_customnavi_title,
				Mode.Title);

		customNavi.addLeftView(R.drawable.selector_customnavi_btn_press,
				R.drawable.selector_customnavi_back_press,
				R.string.customnavi_left_title, true, Mode.IcoButton);
		customNavi
				.setOnCustomNaviLeftItemClickListener(new AddressEditFragmentContentClickListener(
						this));

		customNavi.addRightView(R.drawable.selector_customnavi_btn_press, 0,
				R.string.address_edit_customnavi_right_text, Mode.Button);
		customNavi
				.setOnCustomNaviRightItemClickListener(new AddressEditDefaultClickListener(
						this));
	}

	/**
	 * Requires address to be non-null, since every field is read from it directly; it also
	 * re-attaches the picker listener each time the view is rebuilt.
	 */
	void fillFields() {

		areaPickerDialog
				.setButtonClickListener(new AddressEditTextCallback(this));
		contactEdit.setText(address.getContacts());
		phoneEdit.setText(address.getPhone());
		// 市区
		districtText.setText(address.getDistrictName());
		// 路名
		addressEdit.setText(address.getRoad());
		// 弄号
		houseNoEdit.setText(address.getRoadNo());
		// 详细地址
		detailAddressEdit.setText(address.getDetAddress());
	}

	void loadAreas() {
		areaRequestService.loadArea("addressedit");
	}

	@Subscriber(tag = "addressedit")
	void getData(LoadGetAreaPo loadGetAreaPo) {
		List<ReGetAreaListPo> areas = loadGetAreaPo.getAreas();
		// A null or empty list only shows a failure toast, and the picker stays hidden.
		if (areas == null || areas.size() == 0) {
			CommonUtils
					.showToast(MyApplication.getInstance(), "加载城市失败");
		} else {
			// The province column is fixed to a single entry, so only the area list varies.
			areaPickerDialog
					.setData(Arrays.asList("上海"), areas);

			areaPickerDialog.show();
		}
	}

	void saveAsDefault() {
		// Passes "1" as isDefault; saveAddress forwards it unchanged into the request.
		saveAddress("1");
	}

	/**
	 * Checks contact, phone, district, road, house number and detail in that order and stops at
	 * the first empty one with a toast, so only one error shows per tap and nothing is sent unless
	 * all six pass.
	 */
	void saveAddress(String isDefault) {
		String contact = contactEdit.getText().toString();
		if (TextUtils.isEmpty(contact)) {
			CommonUtils.showToast(MyApplication.getInstance(),
					"联系人不能为空");
		} else {
			String phoneNumber = phoneEdit.getText().toString();
			if (TextUtils.isEmpty(phoneNumber)) {
				CommonUtils.showToast(MyApplication.getInstance(),
						"手机号码不能为空");
			} else {
				String districtNameString = districtText.getText().toString();
				// A district still equal to its hint string means none was chosen, so it is
				// rejected like an empty one.
				if ((TextUtils.isEmpty(districtNameString))
						|| districtNameString
								.equals(getString(R.string.address_add_downtown_hint_text))) {
					CommonUtils.showToast(MyApplication.getInstance(),
							"请先选择市区");
				} else {
					String addressString = addressEdit.getText().toString();
					if (TextUtils.isEmpty(addressString)) {
						CommonUtils.showToast(MyApplication.getInstance(),
								"请先输入地址");
					} else {
						String houseno = houseNoEdit.getText().toString();
						if (TextUtils.isEmpty(houseno)) {
							CommonUtils.showToast(MyApplication.getInstance(),
									"请先输入弄号或门牌号");
						} else {
							String detail = detailAddressEdit.getText()
									.toString();
							if (TextUtils.isEmpty(detail)) {
								CommonUtils.showToast(
										MyApplication.getInstance(),
										"请输入详细地址");
							} else {
								// Token and username come from stored preferences, and the address
								// id ties the request to the record being edited; the province is
								// always the fixed literal.
								UsersEditAddressPo data = new UsersEditAddressPo(
										CommonUtils.getStringPref(getActivity(),
												getString(R.string.ARG_USERINFO_TOKEN)), 
										CommonUtils.getStringPref(getActivity(), getString(R.string.ARG_USERINFO_USERNAME)), 
										address.getId(), 
										phoneNumber, contact,
										"上海", districtNameString,
										addressString, houseno, detail,
										isDefault);
								usersAddressService.editAddress(data);
							}
						}
					}
				}
			}
		}
	}

	@Override
	public void onSuccessMessage(Object sign, String action) {
		// Only the "edit" sign is handled; other success messages are ignored here.
		if (sign.equals("edit")) {
			MessageDialog callback = new MessageDialog(getActivity(),
					"保存成功");
			callback.setButtonVisibility(View.GONE);
			callback.setPositiveListener(new AddressEditBackClickListener(this));
			callback.show();
		}
	}

}
