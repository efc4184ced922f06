/*
 * Lists the user's coupons with pull-to-refresh and load-more paging, binds coupons from entered
 * text, and shows a coupon's details in a crouton. A refresh resets pageNumber to 1 and clears the
 * adapter, each non-empty page appends its items and advances pageNumber, and an empty page sets
 * hasMore false. loadingMore tells onLoadingEnd which indicator to close. A token error asks for a
 * new login, and a successful login or bind reloads from page 1.
 */
package com.jalsatix.fresh.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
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
import com.jalsatix.fresh.view.CouponsDetailCroutonView;
import com.jalsatix.fresh.view.CouponsDetailCroutonView_;
import com.jalsatix.fresh.view.CouponsHeadView;
import com.jalsatix.fresh.view.CouponsHeadView_;
import com.jalsatix.webapp.R;

import de.keyboardsurfer.android.widget.crouton.Configuration;
import de.keyboardsurfer.android.widget.crouton.Crouton;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class CouponNewFragment extends BaseSherlockFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, TextListener {
    private int pageNumber = 1;
    private boolean hasMore = true;
    private boolean loadingMore = false;

    BGARefreshLayout refreshLayout;
    ListView listView;
    CouponsHeadView headView;
    CouponsAdapter adapter;
    CouponService dataService;
    /**
     * The crouton now on screen, kept so showCroutonAt can hide it before showing the next one.
     */
    Crouton crouton;

    void requestPage() {
        dataService.queryCoupons(pageNumber, this);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadingMore = false;
        // A refresh always starts over: page 1, paging re-enabled, and the list emptied before the
        // request.
        pageNumber = 1;
        hasMore = true;
        adapter.clearItems();
        requestPage();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        loadingMore = true;
        requestPage();
        // Returns hasMore as left by the last response, which only an empty page turns false.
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
        customNaviN.setOnCustomNaviLeftItemClickListener(new CouponNewFragmentContentClickListener(this));
        Button button = (Button) customNaviN.addRightView(R.drawable.selector_customnavi_btn_press, 0, R.string.coupons_desciption_text, CustomNaviN.Mode.Button);
        // The right button text is drawn smaller, at size 12, in the coupon description color.
        button.setTextColor(CommonUtils.getColor2(MyApplication.getInstance(), R.color.coupon_item_des_color));
        button.setTextSize(12);
        customNaviN.setOnCustomNaviRightItemClickListener(new CouponNewFragmentContentSecondaryClickListener(this));
    }

    void setupViews() {
        headView = CouponsHeadView_.build(getActivity());
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getActivity(), true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(this);
        // The header is added before setAdapter, which older ListView versions need; it also
        // shifts list positions by one.
        listView.addHeaderView(headView);
        listView.setAdapter(adapter);
        refreshLayout.beginRefreshing();
    }

    @Override
    public void onLoadingEnd() {
        // loadingMore is reset here, so a later refresh ending is not taken for a load-more.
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
        // A null or empty page ends paging and leaves pageNumber unchanged.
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
        // Only status "0" counts as a successful bind; otherwise the message from the response is
        // shown as a toast.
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
        if(requestCode == 16) {
            // Result 17 for request 16 clears the list and reloads from page 1; any other result
            // shows a cancelled-login toast.
            if(resultCode == 17) {
                adapter.clearItems();
                pageNumber = 1;
                refreshLayout.beginRefreshing();
            }else {
                CommonUtils.showToast(MyApplication.getInstance(), "用户取消登录");
            }
        }
    }

    void showCroutonAt(int index) {
        if(crouton != null) {
            // At most one crouton is tracked; the earlier one is hidden before a new one replaces
            // it.
            crouton.hide();
        }
        // With the header at position 0, an index of 3 binds adapter item 2.
        CouponsDetailCroutonView view = CouponsDetailCroutonView_.build(getActivity(), null);
        view.setOnClickListener(new CouponNewFragmentNoOpClickListener(this));
        // the list has a header view, so adapter positions are shifted by one
        view.bind(adapter.getItem(index - 1));
        view.setCroutonAction(new CouponNewFragmentRetryListener(this));
        crouton = Crouton.make(getActivity(), view);
        // The crouton stays for 5000 ms unless the next call hides it sooner.
        crouton.setConfiguration(new Configuration.Builder().setDuration(5000).build());
        crouton.show();
    }

    @Override
    public void onErrorMessage(Object tag, String errMsg) {
        // Only a "token" tag opens the timeout dialog, which has a single confirm button; other
        // errors show nothing here.
        if(tag.equals("token")) {
            MessageDialog dialog = new MessageDialog(getActivity(), "登录超时，请重新登录");
            dialog.setButtonVisibility(View.GONE);
            dialog.setPositiveListener(new CouponNewFragmentUserInfoClickListener(this));
            dialog.show();
        }
    }
}
