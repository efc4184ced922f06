/*
 * Shows the user's saved addresses and lets one be picked. Every onResume starts the refresh
 * indicator, the refresh delegate calls loadAddresses, and that asks the UserManager to load the
 * list with this fragment passed along. The LoadUsersAddressListPo event reaches getData, which
 * sorts the list with AddressDefaultComparator and hands it to the adapter, and onLoadingEnd stops
 * the indicator. Choosing a row returns that address to ContentActivity_ under result code 17. A
 * "token" error opens a dialog asking the user to log in again.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.brisarel.views.MessageDialog;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.activity.ContentActivity_;
import com.jalsatix.fresh.adapter.ShoppingCartAddressAdapter;
import com.jalsatix.fresh.presenter.UserManager;
import com.jalsatix.fresh.rpc.load.LoadUsersAddressListPo;
import com.jalsatix.webapp.R;

import java.util.Collections;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class AddressSelectFragment extends BaseSherlockFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    SwipeMenuListView listView;

    BGARefreshLayout refreshLayout;

    ShoppingCartAddressAdapter adapter;

    UserManager addressLoader;

    /**
     * Returns the adapter item at position under result code 17; the cast requires the host to be
     * ContentActivity_.
     */
    void selectAddress(int position) {
        ((ContentActivity_) getActivity()).finishWithResult(17, adapter.getItem(position));
    }

    @Override
    protected void setupNavi(CustomNaviN customnavi) {
        customnavi.addCenterView(R.string.usercenter_address_text,
                Mode.Title);
        customnavi.addLeftView(R.drawable.selector_customnavi_btn_press,
                R.drawable.selector_customnavi_back_press,
                R.string.customnavi_left_title, true, Mode.IcoButton);

        customnavi.setOnCustomNaviLeftItemClickListener(new AddressSelectClickListener(this));
        customnavi.addRightView(R.drawable.selector_customnavi_btn_press, 0,
                R.string.address_customnavi_right_title, Mode.Button);
        customnavi.setOnCustomNaviRightItemClickListener(new AddressSelectRightListener(this));
    }

    void initRefresh() {
        // Both listView and refreshLayout must already be bound when this runs, and the same
        // adapter later receives the sorted results.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(this);
        listView.setAdapter(adapter);
    }

    @Override
    public boolean usesDialogLoading() {
        // Loading is signalled only through refreshLayout: onResume begins refreshing and
        // onLoadingEnd ends it.
        return false;
    }

    @Subscriber
    void getData(LoadUsersAddressListPo event) {
        // When the list is null or empty, only the "all loaded" toast appears, and the adapter
        // keeps whatever it showed before.
        List result = event.getResult().getSuccess();
        if (result != null && result.size() != 0) {
            // The event's list is sorted in place before the adapter receives it.
            Collections.sort(result, new AddressDefaultComparator(this));
            adapter.setItems(result);
        } else {
            CommonUtils.showToast(MyApplication.getInstance(), "已加载全部");
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Every pull, and every beginRefreshing from onResume, reloads the whole list.
        loadAddresses();
    }

    void loadAddresses() {
        addressLoader.loadAddressList(this);
    }

    @Override
    public void onLoadingEnd() {
        refreshLayout.endRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout p) {
        // Returning false offers no load-more step, since the list arrives in one request.
        return false;
    }

    @Override
    public void onErrorMessage(Object requestMethodName, String responseData) {
        // Only a "token" failure is handled, and any other name is ignored; requestMethodName must
        // be non-null for equals.
        if (requestMethodName.equals("token")) {
            MessageDialog messagedialog = new MessageDialog(
                    getActivity(), "登录超时，请重新登录");
            messagedialog.setButtonVisibility(View.GONE);
            messagedialog.setPositiveListener(new AddressSelectLoginListener(this));
            messagedialog.show();
        }
    }

    @Override
    public void onSuccessMessage(Object requestMethodName, String responseData) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so returning from another screen shows the current addresses.
        refreshLayout.beginRefreshing();
    }
}
