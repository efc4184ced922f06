/*
 * Subclass that supplies BaseInfoNewFragment's argument, helpers, views and click listeners.
 * During onCreate, with this fragment's notifier installed, initComponents_ registers for view
 * callbacks, reads the "flag" argument and gets the option adapter, share dispatcher and HTTP
 * helper. When onViewCreated fires the notifier, onViewChanged finds every view field and attaches
 * a listener to each clickable view it finds. It then calls initViews, which needs optionGrid,
 * banner and bottomLayout already found and the adapter already created.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.software.shell.fab.ActionBadgeButton;
import com.jalsatix.mall.adapter.RegulateAdpater_;
import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.mall.view.GridViewForScrollView;
import com.jalsatix.webapp.R;
import com.jalsatix.webapp.share.ShareDispatcherImpl;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BaseInfoNewFragment_ extends BaseInfoNewFragment
        implements HasViews, OnViewChangedListener {

    private View rootView_;
    private final OnViewChangedNotifier componentHolder_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installing componentHolder_ for this span makes the registration in initComponents_
        // attach to it. The earlier notifier is restored once super.onCreate returns.
        OnViewChangedNotifier savedComponentHolder_ = OnViewChangedNotifier.replaceNotifier(componentHolder_);
        // Runs during onCreate, so the argument and helpers are in place before onViewChanged and
        // initViews use them.
        initComponents_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(savedComponentHolder_);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        // mall_fragment_newbaseinfo is inflated only when the superclass returns no view.
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.mall_fragment_newbaseinfo, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // From here on internalFindViewById returns null for any id.
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on this fragment, the listener registered in initComponents_.
        componentHolder_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int _id) {
        return (rootView_ == null)? null :rootView_.findViewById(_id);
    }

    private void initComponents_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
        regulateAdapter = RegulateAdpater_.getInstance_(getActivity());
        shareHelper = ShareDispatcherImpl.create(getActivity());
        requestClient = SharedHttpHelper.getInstance(getActivity());
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup gives null when the id is missing and the field stays null; bindProduct uses
        // these fields without null checks.
        commentCountText = (TextView) hasViews.internalFindViewById(R.id.mall_base_coment);
        priceText = (TextView) hasViews.internalFindViewById(R.id.mall_baseinfo_tv_curentprice);
        regionText = (TextView) hasViews.internalFindViewById(R.id.mall_baseinfo_tv_addressname);
        optionGrid = (GridViewForScrollView) hasViews.internalFindViewById(R.id.mall_base_gv);
        nameText = (TextView) hasViews.internalFindViewById(R.id.mall_baseinfo_tv_name);
        regulateLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.mall_baseinfo_regulate);
        bottomLine = hasViews.internalFindViewById(R.id.mall_line_bottom);
        commentLayout = (LinearLayout) hasViews.internalFindViewById(R.id.mall_lookout_comment);
        labelText = (TextView) hasViews.internalFindViewById(R.id.mall_base_label);
        donationLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.mall_rl_donation);
        topLine = hasViews.internalFindViewById(R.id.mall_line_top);
        totalText = (TextView) hasViews.internalFindViewById(R.id.tv_total_money);
        addressLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.mall_rl_address);
        detailLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.mall_rl_detail);
        bottomLayout = (LinearLayout) hasViews.internalFindViewById(R.id.ll_base_bottom);
        donationGrid = (GridLayout) hasViews.internalFindViewById(R.id.mall_base_donation_gl);
        banner = (BGABanner) hasViews.internalFindViewById(R.id.banner_splash_pager);
        cartBadgeButton = (ActionBadgeButton) hasViews.internalFindViewById(R.id.bt_float);
        detailButton = (Button) hasViews.internalFindViewById(R.id.mall_lookout_detail);
        countText = (TextView) hasViews.internalFindViewById(R.id.tv_count);
        descText = (TextView) hasViews.internalFindViewById(R.id.mall_baseinfo_tv_des);
        addCartButton = (Button) hasViews.internalFindViewById(R.id.mall_baseinfo_add_bt);
        ratingBar = (RatingBar) hasViews.internalFindViewById(R.id.mall_base_rb);
        // Each listener is attached only if its view was found, and each is given this fragment.
        if (addCartButton != null) {
            addCartButton.setOnClickListener(new BaseInfoNewFirstClickListener(this));
        }
        {
            // Views used only for clicks are looked up in local variables and not kept in fields.
            View view = hasViews.internalFindViewById(R.id.tv_count_add);
            if (view != null) {
                view.setOnClickListener(new BaseInfoNewSecondClickListener(this));
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.tv_count_reduce);
            if (view != null) {
                view.setOnClickListener(new BaseInfoNewThirdClickListener(this));
            }
        }
        if (commentLayout != null) {
            commentLayout.setOnClickListener(new BaseInfoNewFourthClickListener(this));
        }
        if (detailButton != null) {
            detailButton.setOnClickListener(new BaseInfoNewFifthClickListener(this));
        }
        {
            View view = hasViews.internalFindViewById(R.id.mall_base_share);
            if (view != null) {
                view.setOnClickListener(new BaseInfoNewSixthClickListener(this));
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.mall_base_index);
            if (view != null) {
                view.setOnClickListener(new BaseInfoNewSeventhClickListener(this));
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.mall_base_back);
            if (view != null) {
                view.setOnClickListener(new BaseInfoNewEighthClickListener(this));
            }
        }
        if (cartBadgeButton != null) {
            cartBadgeButton.setOnClickListener(new BaseInfoNewHandleClickListener(this));
        }
        // Must stay after the lookups: initViews calls methods on optionGrid, banner and
        // bottomLayout, and sets the regulateAdapter created during onCreate.
        initViews();
    }

    private void readArguments() {
        // flag is set only when the key is present; otherwise it keeps its earlier value, which is
        // null for a new instance.
        Bundle bundle_ = getArguments();
        if (bundle_ != null) {
            if (bundle_.containsKey("flag")) {
                flag = bundle_.getString("flag");
            }
        }
    }

}
