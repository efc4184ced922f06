/*
 * Creates a new delivery address. The district and road can be filled from a location lookup, or
 * the district picked from loaded areas, and saveAddress validates all six fields before sending a
 * save request through UserManager. Area and location results both arrive as events tagged
 * "addresssave", and the parameter type decides which getData overload receives each. A success
 * message signed "save" shows a dialog whose button navigates back.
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
import com.jalsatix.fresh.presenter.AddressLocationRepo;
import com.jalsatix.fresh.presenter.AreaRepo;
import com.jalsatix.fresh.presenter.LocationService;
import com.jalsatix.fresh.presenter.UserManager;
import com.jalsatix.fresh.rpc.data.UsersSaveAddressPo;
import com.jalsatix.fresh.rpc.load.LoadAddressLocationLoadStoreIdPo;
import com.jalsatix.fresh.rpc.load.LoadGetAreaPo;
import com.jalsatix.fresh.rpc.load.data.ReAddressLocationLoadStoreIdPo;
import com.jalsatix.fresh.rpc.load.entity.ReGetAreaListPo;
import com.jalsatix.fresh.view.dialog.ProvincePickerDialog;
import com.jalsatix.webapp.R;

import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class AddressSaveFragment extends BaseSherlockFragment {

	EditText phoneEdit;

	EditText detailAddressEdit;

	EditText contactEdit;

	TextView districtText;

	EditText addressEdit;

	EditText houseNoEdit;

	LocationService addressLocationService;

	AddressLocationRepo addressLocationHelper;

	ProvincePickerDialog areaPickerDialog;

	AreaRepo areaRequestService;

	UserManager usersAddressService;

	@Override
	protected void setupNavi(CustomNaviN customNavi) {
		customNavi.addCenterView(R.string.address_add_text, Mode.Title);

		customNavi.addLeftView(R.drawable.selector_customnavi_btn_press,
				R.drawable.selector_customnavi_back_press,
				R.string.customnavi_left_title, true, Mode.IcoButton);
		customNavi
				.setOnCustomNaviLeftItemClickListener(new AddressSaveNavigateListener(
						this));

		customNavi.addRightView(R.drawable.selector_customnavi_btn_press, 0,
				R.string.address_edit_customnavi_right_text, Mode.Button);
		customNavi
				.setOnCustomNaviRightItemClickListener(new AddressSaveSubmitListener(
						this));
	}

	/**
	 * Installs the location callback and the picker's button listener; call it before loadLocation
	 * so the callback is in place when locating starts.
	 */
	void setListeners() {
		addressLocationService
				.setCallback(new AddressLocationCallback(this));
		areaPickerDialog
				.setButtonClickListener(new AddressTextCallback(this));
	}

	void loadLocation() {
		addressLocationService.startLocating();
	}

	void loadAreas() {
		// The tag must match the @Subscriber tag on getData(LoadGetAreaPo), or the result is not
		// delivered to this fragment.
		areaRequestService.loadArea("addresssave");
	}

	@Subscriber(tag = "addresssave")
	void getData(LoadGetAreaPo loadGetAreaPo) {
		List<ReGetAreaListPo> areaList = loadGetAreaPo.getAreas();
		if (areaList == null || areaList.size() == 0) {
			CommonUtils
					.showToast(MyApplication.getInstance(), "加载城市失败");
		} else {
			// The province column is a single fixed entry, the same literal saveAddress sends as
			// the province.
			areaPickerDialog
					.setData(Arrays.asList("上海市"), areaList);

			areaPickerDialog.show();
		}
	}

	@Subscriber(tag = "addresssave")
	void getData(LoadAddressLocationLoadStoreIdPo loadAddressLocationLoadStoreIdPo) {
		List<ReAddressLocationLoadStoreIdPo> list = loadAddressLocationLoadStoreIdPo
				.getResult().getSuccess().getItems();

		if (list == null || list.size() == 0) {
			CommonUtils.showToast(MyApplication.getInstance(),
					"未获取到附近微店");
		} else {
			// Only the first store in the list is used; the rest are ignored.
			ReAddressLocationLoadStoreIdPo item = list.get(0);
			StringBuilder addressBuilder = new StringBuilder();
			// Province and district are joined with one space, e.g. province P and district D give
			// "P D"; being non-empty and not the hint, this text then passes the district check in
			// saveAddress.
			districtText.setText(addressBuilder.append(item.getProvince())
					.append(" ").append(item.getDistrict()).toString());
			// The store's title is written to the road field, replacing anything typed there.
			addressEdit.setText(item.getTitle());
		}
	}

	@Override
	public void onSuccessMessage(Object sign, String action) {
		// Only the "save" sign is handled; other success messages are ignored.
		if (sign.equals("save")) {
			MessageDialog callback = new MessageDialog(getActivity(),
					"保存成功");
			callback.setButtonVisibility(View.GONE);
			callback.setPositiveListener(new AddressSaveNavigateBackListener(this));
			callback.show();
		}
	}

	/**
	 * isDefault is forwarded as given. Fields are checked in the order contact, phone, district,
	 * road, house number and detail, and the first empty one stops with a toast, so nothing is
	 * sent unless all six pass.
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
				// A district still showing its hint text counts as not chosen.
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
								// Unlike an edit, no address id is sent; token and username come
								// from stored preferences.
								UsersSaveAddressPo data = new UsersSaveAddressPo(CommonUtils.getStringPref(getActivity(), getString(R.string.ARG_USERINFO_TOKEN)), CommonUtils.getStringPref(getActivity(), getString(R.string.ARG_USERINFO_USERNAME)), 
										phoneNumber, contact, "上海市",
										districtNameString, addressString,
										houseno, detail, isDefault);
								usersAddressService.saveAddress(data);
							}
						}
					}
				}
			}
		}
	}

}
