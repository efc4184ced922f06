/*
 * Extends SearchDetailFragment to read its keyword argument, supply its adapter and HTTP helper,
 * and bind views and click handlers across the lifecycle. onCreate injects these while this
 * fragment's notifier is current, and onCreateView keeps the root view. onViewCreated triggers
 * onViewChanged, which binds the list, the cart button and the three sort buttons, and sets
 * listeners on those present. It then calls initViews to start the first search. builder() hands
 * out a SearchDetailFragmentBuilder for creating the fragment.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.software.shell.fab.ActionBadgeButton;
import com.jalsatix.mall.adapter.SearchListAdpater_;
import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.mall.view.XListView;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchDetailFragment_
    extends SearchDetailFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier contextHolder = new OnViewChangedNotifier();
    private View rootView;

    public SearchDetailFragment_() {
    }

    private void injectDependencies(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // keyword is read from the arguments before initViews builds the first URL; without a
        // keyword argument it stays null.
        readArguments();
        adapter = SearchListAdpater_.getInstance_(getActivity());
        requestHelper = SharedHttpHelper.getInstance(getActivity());
    }

    public static SearchDetailFragmentBuilder builder() {
        return new SearchDetailFragmentBuilder();
    }

    private void readArguments() {
        // Missing arguments or a missing key leave keyword unchanged.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("keyword")) {
                keyword = bundle.getString("keyword");
            }
        }
    }

    public <T extends View> T internalFindViewById(int i) {
        View view;
        // Returns null whenever no root view is held, that is, before onCreateView or after
        // onDestroyView.
        if (rootView == null) {
            view = null;
        } else {
            view = rootView.findViewById(i);
        }
        return (T) view;
    }

    public void onCreate(Bundle bundle) {
        OnViewChangedNotifier componentholder = OnViewChangedNotifier.replaceNotifier(contextHolder);
        injectDependencies(bundle);
        // Injection happens before super.onCreate, so adapter and requestHelper are set by the
        // time the superclass runs.
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(componentholder);
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if (rootView == null) {
            // Inflated only when the superclass returned no view.
            rootView = layoutinflater.inflate(R.layout.mall_fragment_goods_details, viewgroup, false);
        }
        return rootView;
    }

    public void onDestroyView() {
        // Cleared before super so later lookups return null.
        rootView = null;
        super.onDestroyView();
    }

    public void onViewChanged(HasViews hasviews) {
        listView = (XListView)hasviews.internalFindViewById(R.id.lv_detial);
        cartButton = (ActionBadgeButton)hasviews.internalFindViewById(R.id.bt_float);
        priceButton = (Button)hasviews.internalFindViewById(R.id.tv_price);
        newButton = (Button)hasviews.internalFindViewById(R.id.tv_new);
        saleButton = (Button)hasviews.internalFindViewById(R.id.tv_sale);
        // Click handlers are attached only to views the layout contains.
        if (saleButton != null) {
            saleButton.setOnClickListener(new SearchDetailFirstClickListener(this));
        }
        if (newButton != null) {
            newButton.setOnClickListener(new SearchDetailSecondClickListener(this));
        }
        if (priceButton != null) {
            priceButton.setOnClickListener(new SearchDetailThirdClickListener(this));
        }
        if (cartButton != null) {
            cartButton.setOnClickListener(new SearchDetailFourthClickListener(this));
        }
        // Last, because initViews uses listView, cartButton and saleButton directly.
        initViews();
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        contextHolder.notifyViewChanged(this);
    }
}
