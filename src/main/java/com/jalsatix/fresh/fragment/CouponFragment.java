/*
 * Lists the user's coupons page by page in a pull-to-refresh list with a header view, and binds
 * new coupons from entered text. A pull refresh clears the list and resets to page 1, a load-more
 * requests the current page, and getData appends each non-empty page and advances pageNumber; an
 * empty page ends paging. onLoadingEnd uses loadingMore to close whichever indicator the request
 * started. A token error opens a re-login dialog, and a successful login result or a successful
 * bind restarts from page 1.
 */
package com.jalsatix.fresh.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.MessageDialog;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.adapter.CouponsAdapter;
import com.jalsatix.fresh.presenter.CouponService;
import com.jalsatix.fresh.callback.TextListener;
import com.jalsatix.fresh.rpc.load.LoadCouponBindPo;
import com.jalsatix.fresh.rpc.load.LoadCouponQueryPo;
import com.jalsatix.fresh.rpc.load.entity.ReCouponQueryListPo;
import com.jalsatix.fresh.view.CouponsHeadView;
import com.jalsatix.fresh.view.CouponsHeadView_;
import com.jalsatix.webapp.R;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class CouponFragment extends BaseSherlockFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, TextListener {
    /**
     * Next page to request; it starts at 1 and goes up by one per non-empty page, so after pages 1
     * and 2 arrive it is 3.
     */
    private int pageNumber = 1;
    private boolean hasMore = true;
    /**
     * Marks that the pending request came from load-more, so onLoadingEnd ends the load-more
     * indicator instead of the refresh one.
     */
    private boolean loadingMore = false;

    BGARefreshLayout refreshLayout;
    ListView listView;
    CouponsHeadView headView;
    CouponsAdapter adapter;
    CouponService dataService;

    void requestPage() {
        dataService.queryCoupons(pageNumber, this);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadingMore = false;
        pageNumber = 1;
        hasMore = true;
        adapter.clearItems();
        requestPage();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        loadingMore = true;
        requestPage();
        // The value returned comes from the last response, not the request just sent; only an
        // empty page turns it false.
        return hasMore;
    }

    @Override
    public boolean usesDialogLoading() {
        return false;
    }

    @Override
    protected void setupNavi(CustomNaviN customNaviN) {
        customNaviN.addCenterView(R.string.coupons_customnavi_title, CustomNaviN.Mode.Title);
        customNaviN.addLeftView(R.drawable.selector_customnavi_btn_press, R.drawable.selector_customnavi_back_press, R.string.customnavi_left_title, true, CustomNaviN.Mode.IcoButton);
        customNaviN.setOnCustomNaviLeftItemClickListener(new CouponFragmentContentClickListener(this));
        customNaviN.addRightView(R.drawable.selector_customnavi_btn_press, 0, R.string.coupons_desciption_text, CustomNaviN.Mode.Button);
        customNaviN.setOnCustomNaviRightItemClickListener(new CouponFragmentContentSecondaryClickListener(this));
    }

    void setupViews() {
        headView = CouponsHeadView_.build(getActivity());
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getActivity(), true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(this);
        // The header is added before setAdapter, which older ListView versions require.
        listView.addHeaderView(headView);
        listView.setAdapter(adapter);
        // Starts the first load through the delegate set above.
        refreshLayout.beginRefreshing();
    }

    @Override
    public void onErrorMessage(Object tag, String errMsg) {
        // Only a tag equal to "token" shows the dialog; other errors are ignored here.
        if(tag.equals("token")) {
            MessageDialog dialog = new MessageDialog(getActivity(), "登录超时，请重新登录");
            // The dialog shows only a confirm button.
            dialog.setButtonVisibility(View.GONE);
            dialog.setPositiveListener(new CouponFragmentUserInfoClickListener(this));
            dialog.show();
        }
    }

    @Override
    public void onLoadingEnd() {
        if(loadingMore) {
            loadingMore = false;
            refreshLayout.endLoadingMore();
        } else {
            refreshLayout.endRefreshing();
        }
    }

    @Subscriber
    void getData(LoadCouponQueryPo po) {
        List<ReCouponQueryListPo> coupons = po.getResult().getSuccess();
        if(coupons == null || coupons.size() == 0) {
            CommonUtils.showToast(MyApplication.getInstance(), "已加载全部");
            hasMore = false;
            return;
        }
        pageNumber++;
        adapter.addItems(coupons);
    }

    @Subscriber
    void getData(LoadCouponBindPo po) {
        // Status "0" counts as success: the list is cleared and reloaded from page 1; any other
        // status shows the message from the response.
        if(po.getResult().getSuccess().getStatus().equals("0")) {
            CommonUtils.showToast(MyApplication.getInstance(), "绑定成功");
            adapter.clearItems();
            pageNumber = 1;
            refreshLayout.beginRefreshing();
        } else {
            CommonUtils.showToast(MyApplication.getInstance(), po.getResult().getSuccess().getMsg());
        }
    }

    @Override
    public void onText(String text) {
        dataService.bindCoupon(text, getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 16, result 17 reloads from page 1; any other result is reported as a
        // cancelled login.
        if(requestCode == 16) {
            if(resultCode == 17) {
                pageNumber = 1;
                refreshLayout.beginRefreshing();
            }else {
                CommonUtils.showToast(MyApplication.getInstance(), "用户取消登录");
            }
        }
    }
}
