/*
 * Shows a paged order list behind a BGARefreshLayout. Pull-to-refresh and onResume start from page
 * 1, and loading more asks for pageIndex; both go through loadOrders to orderService, with this
 * fragment as listener. Replies arrive on the event bus, where getData clears the adapter on page
 * 1, appends each non-empty page and advances pageIndex. onLoadingEnd closes whichever indicator
 * loadingMore says is open. A "token" error shows a login-timeout dialog, and the login result
 * comes back through onActivityResult.
 */
package com.jalsatix.fresh.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.brisarel.views.MessageDialog;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.activity.ContentActivity_;
import com.jalsatix.fresh.adapter.OrderQueryListAdapter;
import com.jalsatix.fresh.callback.SearchTextListener;
import com.jalsatix.fresh.presenter.OrderService;
import com.jalsatix.fresh.rpc.load.LoadOrderQueryListPo;
import com.jalsatix.fresh.rpc.load.entity.ReOrderQueryListPo;
import com.jalsatix.webapp.R;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class OrderListFragment extends
		BaseSherlockFragment implements BGARefreshLayout.BGARefreshLayoutDelegate,
		SearchTextListener {

	BGARefreshLayout refreshLayout;

	ListView orderList;

	OrderQueryListAdapter orderAdapter;

	OrderService orderService;

	/**
	 * The next page to request, counted from 1 and advanced only after a non-empty page.
	 */
	int pageIndex = 1;
	/**
	 * Set false by the first empty reply and handed back to the layout when loading more.
	 */
	boolean hasMore = true;
	/**
	 * Chooses which indicator onLoadingEnd closes.
	 */
	boolean loadingMore = false;

	@Override
	protected void setupNavi(CustomNaviN naviN) {
		naviN.addCenterView(R.string.usercenter_order_text, Mode.Title);
		naviN.addLeftView(R.drawable.selector_customnavi_btn_press,
				R.drawable.selector_customnavi_back_press,
				R.string.customnavi_left_title, true, Mode.IcoButton);
		naviN.setOnCustomNaviLeftItemClickListener(new OrderListBackClickListener(
				this));
	}

	void loadOrders() {
		orderService.queryOrderList(pageIndex, this);
	}

	@Override
	public boolean usesDialogLoading() {
		return false;
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout layout) {
		loadingMore  = true;
		loadOrders();
		// Tells the layout whether to show its loading-more state; the value reflects what was
		// known before this request is answered.
		return hasMore;
	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout layout) {
		loadingMore  = false;
		// Resetting pageIndex makes the next reply replace the list instead of adding to it.
		pageIndex = 1;
		loadOrders();
	}

	@Override
	public void onSearch(String s) {
		ContentActivity_.createIntentBuilder(this).withData(s)
				.withArg(R.id.CATE_ORDER_DETAIL).start();
	}

	@Subscriber
	void getData(LoadOrderQueryListPo po) {
		List<ReOrderQueryListPo> result = po.getResult().getSuccesses();
		if (result != null && result.size() != 0) {
			// Example: a refresh sets pageIndex to 1, and a reply with 10 orders clears the
			// adapter, fills it and makes pageIndex 2 for the next load-more; an empty page 2 then
			// sets hasMore false and shows a toast.
			if (pageIndex == 1) {
				orderAdapter.clearItems();
			}
			pageIndex++;
			orderAdapter.addItems(result);
		} else {
			hasMore = false;
			CommonUtils.showToast(MyApplication.getInstance(), "已加载全部");
		}
	}

	@Override
	public void onLoadingEnd() {
		// The flag is reset only in this branch because a refresh has already set it false.
		if(loadingMore){
			loadingMore = false;
			refreshLayout.endLoadingMore();
		}else{
			refreshLayout.endRefreshing();
		}
	}

	void initRefresh() {
		cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(
				getActivity(), true);
		refreshLayout.setRefreshViewHolder(refreshViewHolder);
		refreshLayout.setDelegate(this);
		orderList.setAdapter(orderAdapter);
	}

	@Override
	public void onResume() {
		super.onResume();
		// beginRefreshing hands off to the refresh callback above, so the list reloads from page 1
		// each time the screen resumes.
		pageIndex = 1;
		refreshLayout.beginRefreshing();
	}

	@Override
	public void onErrorMessage(Object tag, String message) {
		// Only the "token" tag is handled; other errors show nothing here.
		if (tag.equals("token")) {
			MessageDialog dialog = new MessageDialog(getActivity(),
					"登录超时，请重新登录");
			dialog.setButtonVisibility(View.GONE);
			dialog.setPositiveListener(new OrderListUserClickListener(this));
			dialog.show();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 16 is handled: result 17 reloads the list, and any other result shows
		// a toast and closes the host activity.
		if (requestCode == 16) {
			if (resultCode == 17) {
				refreshLayout.beginRefreshing();
			} else {
				CommonUtils.showToast(MyApplication.getInstance(), "用户取消登录");
				getActivity().finish();
			}
		}
	}
}
