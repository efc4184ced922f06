/*
 * Lists the user's addresses in a swipe-menu list: a tap sets the default, a swipe and a
 * confirmation delete, the edit button opens the form. Requests go through HttpHelper with a tag,
 * and the @Subscriber method with the same tag receives the reply. Set-default and delete both use
 * the "setDefaultAddress" tag, so requestSetDefault stores pendingAddress and reloadAfter for
 * setDefaultAddress to decide what to do. onResume reloads the list only when the activity's
 * current tag is "myaddress".
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.CustomNaviN;
import com.jalsatix.client.MyApplication;
import com.jalsatix.mall.adapter.AddressAdpater;
import com.jalsatix.mall.callback.SettingsAction;
import com.jalsatix.mall.entity.AddressList;
import com.jalsatix.mall.entity.AddressManage;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;
import com.jalsatix.webapp.R;

import java.util.LinkedList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class AddressManangerFragment extends BaseSherlockFragment implements AdapterView.OnItemClickListener, SwipeMenuCreator, SwipeMenuListView.OnMenuItemClickListener, SettingsAction{

	SwipeMenuListView listView;

	AddressAdpater adapter;

	HttpHelper requester;

	/**
	 * Last parsed list reply, cleared in onDetach.
	 */
	public AddressManage addressManage;

	/**
	 * Only one such request is tracked; a second call overwrites this and reloadAfter before the
	 * first reply arrives.
	 */
	private AddressList pendingAddress;

	private boolean reloadAfter;

	/**
	 * 点编辑的监听
	 * @param view
	 */
	public void onEditClick(View view) {
		// The view's tag must hold the row position as an Integer.
		int postion = (Integer) view.getTag();
		Bundle bundle = new Bundle();
		bundle.putSerializable("address", adapter.getItem(postion));
		// Setting "isAddAddress" false makes AddAddressFragment open in edit mode with the
		// "address" argument.
		CommonUtils.putBooleanPref(getActivity(),
				"isAddAddress", false);
		UserInfoActivity_ manangerActivity = (UserInfoActivity_) getActivity();
		manangerActivity.showFragment("addaddress", bundle, true);
	}

	@Override
	public void create(SwipeMenu menu) {
		SwipeMenuItem deleteItem = new SwipeMenuItem(
				getActivity());
		deleteItem.a(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
		deleteItem.d(CommonUtils.dpToPx(MyApplication.getInstance(), 90));
		deleteItem.c(R.drawable.delete);
		menu.a(deleteItem);
	}

	@SuppressLint("ResourceAsColor")
	@Override
	protected void setupNavi(CustomNaviN navi) {
		navi.setBackgroundResource(R.color.newbg);
		Button backTV = (Button) navi.addLeftView(R.drawable.city_shape,
				R.drawable.back_selector, 0, true, CustomNaviN.Mode.IcoButton);
		navi.setOnCustomNaviLeftItemClickListener(new AddressManagerBackListener(
				this));

		TextView cityName = (TextView) navi.addCenterView(
				R.string.usercenter_address_text, CustomNaviN.Mode.Title);
		TextView addView = (TextView) navi.addRightView(
				R.drawable.city_shape, 0, 0, true, CustomNaviN.Mode.IcoButton);
		addView.setText("添加");
		addView.setTextSize(16);

		cityName.setTextColor(Color.parseColor("#bcd541"));
		backTV.setBackgroundResource(R.color.white);
		navi.setBackgroundResource(R.color.white);
		backTV.setPadding(0, 0, 18, 0);
		cityName.setTextColor(Color.parseColor("#80a32c"));
		addView.setTextColor(Color.parseColor("#80a32c"));
		addView.setBackgroundResource(R.color.white);
		addView.setOnClickListener(new AddAddressClickListener2(this));
	}

	/**
	 * 设置默认地址
	 * @param url
	 * @param currentRowData 当前被点击的行
	 * @param reload 是否重新加载地址
	 */
	public void requestSetDefault(String url, AddressList currentRowData, boolean reload) {
		// reload is true for a delete and false for a set-default; setDefaultAddress reads both
		// values on reply.
		this.pendingAddress = currentRowData;
		this.reloadAfter = reload;
		requester.getWithToken("setDefaultAddress", url, getActivity(), true, getString(R.string.xlistview_header_hint_loading));
	}

	/**
	 * 删除地址对话框
	 * @param position
	 */
	public void showDeleteDialog(final int position) {
		View dialogLayout = View.inflate(getActivity(), R.layout.mall_dialog_layout, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialog_untran);
		final Button noBT = (Button) dialogLayout.findViewById(R.id.bt_no);
		final Button yesBT = (Button) dialogLayout.findViewById(R.id.bt_yes);
		builder.setView(dialogLayout);
		// The buttons belong to the custom layout rather than the builder, so the two listeners
		// below handle the clicks.
		final AlertDialog dialog = builder.show();

		yesBT.setOnClickListener(new DeleteAddressClickListener(this, position,
				dialog));
		noBT.setOnClickListener(new CancelDialogClickListener(this, dialog));
	}

	void removeAddress(int position) {
		// Deleting reuses the set-default path with reload true, so success reloads the list; id
		// "7" gives "//wapapi/removeaddress?Id=7".
		String url = "//wapapi/removeaddress?Id="
				+ adapter.getItem(position).getmId();
		requestSetDefault(url, adapter.getItem(position), true);
	}

	
	private void requestAddressList(String url) {
		String message = getString(R.string.xlistview_header_hint_loading);
		requester.getWithToken("AddressManangerFragment_one", url, getActivity(), false, message);
	}

	@Override
	public boolean onMenuItemClick(int position,
			SwipeMenu menu, int index) {
		// Only index 0 is handled, the single item that create adds.
		switch (index) {
		case 0:
			// Any exception while looking up the row or showing the dialog is printed and
			// swallowed.
			try {
				AddressList addressList = adapter.getItem(position);
				showDeleteDialog(position);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		return false;
	}

	/**
	 * 请求地址列表
	 */
	@Override
	public void openSettings() {
		SharedPreferences preferences = getActivity()
				.getSharedPreferences("site",
						Context.MODE_PRIVATE);
		String siteName = preferences.getString("site", "上海");
		// The URL is the resource prefix plus the first two characters of the site name, so "ABCD"
		// adds "AB"; a name shorter than two characters throws.
		requestAddressList(getString(R.string.address_manange) + siteName.substring(0, 2).trim());
	}

	void initListView() {
		listView.setOnItemClickListener(this);
		listView.setMenuCreator(this);
		listView.setOnMenuItemClickListener(this);
		listView.setAdapter(adapter);
	}

	/**
	 * 回调地址列表的数据
	 * @param response
	 */
	@Subscriber(tag = "AddressManangerFragment_one")
	void getData(String response) {
		addressManage = JsonUtils.fromJson2(response, AddressManage.class);
		// Stored for AddAddressFragment, which compares it with an address id to mark the default.
		CommonUtils.putStringPref(getActivity(),
				"IsDefault",
				addressManage.getmDefaultAddressId());
		LinkedList<AddressList> addressLists = addressManage
				.getAddressLists();
		adapter.setItems(addressLists, true);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		addressManage = null;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		AddressList addressList = adapter.getItem(position);
		// reload false means a successful reply posts this address and resets the fragments.
		String url = "//wapapi/setdefaultaddress?&id=" + addressList.getmId();
		requestSetDefault(url, addressList, false);
	}

	/**
	 * 设置默认地址后回调地址列表
	 * @param response
	 */
	@Subscriber(tag="setDefaultAddress")
	void setDefaultAddress(String response){
		// Only the exact body "true" acts; any other reply is ignored.
		if("true".equals(response)) {
			// A set-default posts the stored address on tag "getDefaultAddress" and resets the
			// activity's fragments; a delete, or a null address, reloads the list.
			if (pendingAddress!=null&&!reloadAfter) {
				EventBus.getDefault().post(pendingAddress,
						"getDefaultAddress");
				UserInfoActivity_ activity = (UserInfoActivity_) getActivity();
				activity.resetFragments();
			} else {
				openSettings();
			}
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		UserInfoActivity_ manangerActivity = (UserInfoActivity_) getActivity();
		// The list reloads only while the activity's current tag is "myaddress".
		if ("myaddress".equals(manangerActivity
				.getCurrentTag()))
			openSettings();
	}

}
