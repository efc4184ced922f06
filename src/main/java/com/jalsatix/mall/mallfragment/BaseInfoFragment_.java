/*
 * Concrete form of BaseInfoFragment that supplies its wiring. onCreate registers for view changes,
 * reads the optional "flag" argument and takes the shared HTTP helper. onCreateView inflates
 * mall_fragment_baseinfo unless the parent already returned a view. onViewCreated then binds every
 * field by id, attaches the cart listener and calls initData, which starts the product request.
 * rootView exists only between onCreateView and onDestroyView.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.software.shell.fab.ActionBadgeButton;
import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.mall.view.MallLookBanner;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BaseInfoFragment_
    extends BaseInfoFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void initComponents_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments_();
        dataLoader = SharedHttpHelper.getInstance(getActivity());
    }

    private void readArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey("flag")) {
                flag = args_.getString("flag");
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view tree, so every lookup
        // returns null.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the registration in initComponents_ go to this instance's notifier. The
        // previous notifier is restored after the parent onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        initComponents_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the parent wins; the layout is inflated only when the parent returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.mall_fragment_baseinfo, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the parent teardown so later lookups stop reaching the old tree.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id missing from the layout leaves its field null; cartButton is the only one checked
        // before use here. initData runs last because it reads the bound fields.
        shortDesView = ((TextView) hasViews.internalFindViewById(R.id.vs));
        cartButton = ((ActionBadgeButton) hasViews.internalFindViewById(R.id.bt_float));
        banner = ((MallLookBanner) hasViews.internalFindViewById(R.id.viewPager_menu));
        priceLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_price));
        donationLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_donation));
        brandView = ((TextView) hasViews.internalFindViewById(R.id.tv_brand));
        addressView = ((TextView) hasViews.internalFindViewById(R.id.tv_address));
        nameView = ((TextView) hasViews.internalFindViewById(R.id.tv_name));
        regulateLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_regulate));
        if (cartButton!= null) {
            cartButton.setOnClickListener(new CartClickListener(this));
        }
        initData();
    }

}
