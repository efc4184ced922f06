/*
 * Shows a pageable, pull-to-refresh list of coupons, lets the user bind a new coupon from entered
 * text, and hands the tapped coupon back to the hosting activity. Pages are requested through
 * CouponService and arrive as event-bus events. Those events append items and advance pageIndex,
 * while onLoadingEnd stops whichever indicator the loadingMore flag says is running. A full
 * refresh always clears the adapter and restarts at page 1.
 */
package com.jalsatix.fresh.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.brisarel.views.MessageDialog;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.activity.ContentActivity_;
import com.jalsatix.fresh.adapter.CouponsAdapter;
import com.jalsatix.fresh.callback.TextListener;
import com.jalsatix.fresh.presenter.CouponService;
import com.jalsatix.fresh.rpc.load.LoadCouponBindPo;
import com.jalsatix.fresh.rpc.load.LoadCouponQueryPo;
import com.jalsatix.fresh.rpc.load.entity.ReCouponQueryListPo;
import com.jalsatix.fresh.view.CouponsHeadView;
import com.jalsatix.fresh.view.CouponsHeadView_;
import com.jalsatix.webapp.R;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Must be hosted by ContentActivity_, since selecting a coupon casts getActivity() to it.
 */
public class CouponSelectFragment extends BaseSherlockFragment implements
		BGARefreshLayout.BGARefreshLayoutDelegate, TextListener {

	BGARefreshLayout refreshLayout;

	ListView listView;

	CouponsHeadView headView;

	CouponsAdapter adapter;

	CouponService couponService;

	/**
	 * Next page to request; starts at 1 and only advances when a non-empty page arrives.
	 */
	private int pageIndex = 1;
	/**
	 * Cleared once an empty page comes back, and reset by every full refresh.
	 */
	private boolean hasMore = true;
	/**
	 * Tells onLoadingEnd which indicator to stop: true for a load-more, false for a refresh.
	 */
	private boolean loadingMore = false;

	/**
	 * Position 0 is the header view added in initViews, so list positions are shifted by one;
	 * position 3 maps to adapter item 2.
	 */
	void selectCoupon(int position) {
		if (position == 0) {
			return;
		}
		ReCouponQueryListPo item = adapter.getItem(position - 1);
		ContentActivity_ activty = (ContentActivity_) getActivity();
		activty.finishWithResult(49, item);
	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout arg0) {
		// A refresh starts a clean first-page load, so paging state and items are reset before
		// requesting.
		loadingMore = false;
		pageIndex = 1;
		hasMore = true;
		adapter.clearItems();
		loadData();
	}

	@Override
	public boolean usesDialogLoading() {
		return false;
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout arg0) {
		loadingMore = true;
		loadData();
		// Reports hasMore as it stands when this returns; the flag only changes when a query
		// result event arrives.
		return hasMore;
	}

	@Override
	protected void setupNavi(CustomNaviN navi) {
		navi.addCenterView(R.string.coupons_customnavi_title, Mode.Title);
		navi.addLeftView(R.drawable.selector_customnavi_btn_press,
				R.drawable.selector_customnavi_back_press,
				R.string.customnavi_left_title, true, Mode.IcoButton);
		navi.setOnCustomNaviLeftItemClickListener(new CouponSelectFragmentContentClickListener(this));
	}

	@Override
	public void onErrorMessage(Object obj, String code) {
		// Only a "token" error gets a dialog; its positive button goes to a separate listener, and
		// other errors are ignored here.
		if (obj.equals("token")) {
			MessageDialog dialog = new MessageDialog(getActivity(),
					"登录超时，请重新登录");
			dialog.setButtonVisibility(View.GONE);
			dialog.setPositiveListener(new CouponSelectFragmentUserInfoClickListener(this));
			dialog.show();
		}
	}

	@Override
	public void onLoadingEnd() {
		// Load-more and refresh end with different calls, so the flag picks one and is cleared
		// after a load-more.
		if (loadingMore) {
			loadingMore = false;
			refreshLayout.endLoadingMore();
		} else {
			refreshLayout.endRefreshing();
		}
	}

	void initViews() {
		headView = CouponsHeadView_.build(getActivity());
		BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
		refreshLayout.setRefreshViewHolder(refreshViewHolder);
		refreshLayout.setDelegate(this);
		listView.addHeaderView(headView);
		listView.setAdapter(adapter);
		// Starting the refresh calls back into onBGARefreshLayoutBeginRefreshing, because the
		// delegate is set just above, and that loads page 1.
		refreshLayout.beginRefreshing();
	}

	@Override
	public void onText(String text) {
		// The bind result comes back as a LoadCouponBindPo event.
		couponService.bindCoupon(text, getActivity());
	}

	@Subscriber
	void getData(LoadCouponBindPo po) {
		// A status of "0" counts as success; the list is rebuilt from page 1 so the new coupon
		// appears.
		if (po.getResult().getSuccess().getStatus().equals("0")) {
			CommonUtils.showToast(MyApplication.getInstance(), "绑定成功");
			adapter.clearItems();
			pageIndex = 1;
			refreshLayout.beginRefreshing();
		} else {
			CommonUtils.showToast(MyApplication.getInstance(), po.getResult()
					.getSuccess().getMsg());
		}
	}

	@Subscriber
	void getData(LoadCouponQueryPo po) {
		List<ReCouponQueryListPo> itemList = po.getResult().getSuccess();
		// A null or empty page ends paging; for example, pages 1 and 2 with items leave pageIndex
		// at 3, and an empty page 3 sets hasMore to false.
		if (itemList != null && itemList.size() != 0) {
			pageIndex++;
			adapter.addItems(itemList);
		} else {
			CommonUtils.showToast(MyApplication.getInstance(), "已加载全部");
			hasMore = false;
		}
	}

	void loadData() {
		couponService.queryCoupons(pageIndex, CouponSelectFragment.this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 16 is handled: result code 17 reloads from page 1, and any other
		// result shows a toast.
		if (requestCode == 16) {
			if (resultCode == 17) {
				pageIndex = 1;
				refreshLayout.beginRefreshing();
			} else
				CommonUtils.showToast(MyApplication.getInstance(),
						"用户取消登录");
		}
	}
}
