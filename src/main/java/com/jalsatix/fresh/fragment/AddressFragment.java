/*
 * Lists the user's saved addresses in a pull-to-refresh swipe-menu list. Each onResume starts a
 * refresh, the refresh delegate calls loadAddresses, and UserManager's result arrives as a
 * LoadUsersAddressListPo event in getData, which fills the adapter; onLoadingEnd then stops the
 * refresh indicator. Swipe-menu actions, item taps and the navigation buttons are handled by
 * separate listener classes that receive this fragment. Success and error messages signed "delete"
 * and "token" open dialogs.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.brisarel.views.MessageDialog;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.adapter.UsersAddressAdapter;
import com.jalsatix.fresh.presenter.UserManager;
import com.jalsatix.fresh.rpc.load.LoadUsersAddressListPo;
import com.jalsatix.fresh.rpc.load.entity.ReUsersAddressListPo;
import com.jalsatix.webapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class AddressFragment extends BaseSherlockFragment implements
		BGARefreshLayout.BGARefreshLayoutDelegate {

	BGARefreshLayout refreshLayout;

	SwipeMenuListView listView;

	UsersAddressAdapter addressAdapter;

	UserManager usersAddressService;

	/**
	 * Needs refreshLayout and listView bound and addressAdapter created; AddressFragment_ calls it
	 * only after binding both views.
	 */
	void initViews() {
		cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(
				getActivity(), false);

		refreshLayout.setRefreshViewHolder(refreshViewHolder);
		// With this fragment as delegate, beginRefreshing in onResume reaches
		// onBGARefreshLayoutBeginRefreshing and so loadAddresses.
		refreshLayout.setDelegate(this);

		// step 1.
		// create a meunCreator and you can set the parameters.
		AddressSwipeMenuCreator creator = new AddressSwipeMenuCreator(this);
		// step 2. set for listview
		listView.setMenuCreator(creator);
		listView.setOnMenuItemClickListener(new AddressSwipeMenuItemListener(this));
		listView.setOnItemClickListener(new AddressItemClickListener(this));
		listView.setAdapter(addressAdapter);
	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout layout) {
		loadAddresses();
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout layout) {
		// Returning false declines load-more, since each refresh reloads the whole list.
		return false;
	}

	@Override
	public boolean usesDialogLoading() {
		// The refresh layout's indicator stands in for a loading dialog; onLoadingEnd stops it.
		return false;
	}

	@Override
	public void onLoadingEnd() {
		refreshLayout.endRefreshing();
	}

	void loadAddresses() {
		// AddressFragment_ runs this on a background thread; the list comes back as an event in
		// getData, not as a return value.
		usersAddressService.loadAddressList(this);
	}

	@Subscriber
	void getData(LoadUsersAddressListPo usersAddressPo) {
		List<ReUsersAddressListPo> addresses = usersAddressPo.getResult()
				.getSuccess();

		// An empty or null result shows a toast and clears the adapter items.
		if (addresses == null || addresses.size() == 0) {
			addressAdapter.setItems(addresses == null
					? new ArrayList<ReUsersAddressListPo>() : addresses);
			CommonUtils
					.showToast(MyApplication.getInstance(), "已加载全部");
		} else {
			// Collections.sort reorders the received list in place and is stable, so addresses
			// that AddressDefaultComparator2 ranks equal keep their server order.
			Collections.sort(addresses, new AddressDefaultComparator2(this));
			addressAdapter.setItems(addresses);
		}
	}

	@Override
	protected void setupNavi(CustomNaviN customNavi) {
		customNavi.addCenterView(R.string.usercenter_address_text, Mode.Title);

		customNavi.addLeftView(R.drawable.selector_customnavi_btn_press,
				R.drawable.selector_customnavi_back_press,
				R.string.customnavi_left_title, true, Mode.IcoButton);
		customNavi.setOnCustomNaviLeftItemClickListener(new AddressLogoutListener(
				this));
		customNavi.addRightView(R.drawable.selector_customnavi_btn_press, 0,
				R.string.address_customnavi_right_title, Mode.Button);
		customNavi
				.setOnCustomNaviRightItemClickListener(new AddressRetryListener(
						this));
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// Runs on every resume, so the list reloads after returning from another screen.
		refreshLayout.beginRefreshing();
	}

	@Override
	public void onErrorMessage(Object sign, String action) {
		// Only a "token" error is handled; the dialog's button goes to AddressUserInfoListener.
		if (sign.equals("token")) {
			MessageDialog callback = new MessageDialog(getActivity(),
					"登录超时，请重新登录");
			callback.setButtonVisibility(View.GONE);
			callback.setPositiveListener(new AddressUserInfoListener(this));
			callback.show();
		}
	}

	@Override
	public void onSuccessMessage(Object sign, String action) {
		if (sign.equals("delete")) {
			MessageDialog callback = new MessageDialog(getActivity(),
					"删除成功");
			callback.setButtonVisibility(View.GONE);
			callback.setPositiveListener(new AddressRefreshListener(this));
			callback.show();
		}
	}

}
