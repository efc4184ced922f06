/*
 * Subclass of GoodsDetailFragment that fills its fields from the fragment arguments, a shared HTTP
 * helper and the inflated layout. onCreate installs this instance's notifier so that the listener
 * registered in initInjection is bound to it, then restores the previous notifier. onCreateView
 * keeps the root view, and onViewCreated fires the notifier. The notifier calls onViewChanged,
 * which looks up views through internalFindViewById and then runs initView. Clearing the root in
 * onDestroyView makes any later lookup return null.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.software.shell.fab.ActionBadgeButton;
import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.mall.view.XListView;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GoodsDetailFragment_
        extends GoodsDetailFragment
        implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier fragmentInjector = new OnViewChangedNotifier();
    private View rootView;

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        parseRegionProducts();
        requestHelper = SharedHttpHelper.getInstance(getActivity());
    }

    /**
     * Copies the "type" and "url" arguments into tabType and titleResId. A null arguments bundle
     * or a missing key leaves that field unchanged. "url" is read with getInt, so the caller must
     * have stored it as an int.
     */
    private void parseRegionProducts() {
        Bundle bundle1 = getArguments();
        if (bundle1 != null) {
            if (bundle1.containsKey("type")) {
                tabType = bundle1.getString("type");
            }
            if (bundle1.containsKey("url")) {
                titleResId = bundle1.getInt("url");
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view;
        // Before onCreateView or after onDestroyView there is no root, so every lookup returns
        // null rather than throwing.
        if (rootView == null) {
            view = null;
        } else {
            view = rootView.findViewById(id);
        }
        return (T) view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier componentholder = OnViewChangedNotifier.replaceNotifier(fragmentInjector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts back the notifier that was current before onCreate, so only injection done inside
        // this call reaches this fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(componentholder);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
    {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // The goods detail layout is inflated only when the parent class supplied no view of
            // its own.
            rootView = inflater.inflate(R.layout.mall_fragment_goods_details, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        cartButton = (ActionBadgeButton)hasViews.internalFindViewById(R.id.bt_float);
        loadingLayout = (RelativeLayout)hasViews.internalFindViewById(R.id.rg_classif);
        listView = (XListView)hasViews.internalFindViewById(R.id.lv_detial);
        // The click listener is attached only when the layout contains bt_float, but initView runs
        // in either case.
        if (cartButton != null) {
            cartButton.setOnClickListener(new GoodsDetailRefreshClickListener(this));
        }
        initView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        fragmentInjector.notifyViewChanged(((HasViews) this));
    }
}
