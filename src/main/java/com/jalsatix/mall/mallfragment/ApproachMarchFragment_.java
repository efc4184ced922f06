/*
 * Subclass that supplies ApproachMarchFragment's helpers and list view. onCreate installs this
 * fragment's notifier while initComponents_ registers for view callbacks and gets the adapter and
 * HTTP helper, then puts the previous notifier back. Once the view exists, onViewCreated fires the
 * notifier, which calls onViewChanged to find the list and run initList. As a result the adapter
 * and list are ready before onResume sends the first request.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jalsatix.mall.adapter.OrderAdpater_;
import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ApproachMarchFragment_ extends ApproachMarchFragment
        implements HasViews, OnViewChangedListener {

    private View rootView_;
    private final OnViewChangedNotifier componentHolder_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes registerOnViewChangedListener in initComponents_ attach to
        // componentHolder_. The earlier notifier is restored once super.onCreate returns.
        OnViewChangedNotifier savedComponentHolder_ = OnViewChangedNotifier.replaceNotifier(componentHolder_);
        initComponents_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(savedComponentHolder_);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        // mall_v_orders is inflated only when the superclass supplies no view.
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.mall_v_orders, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared here so internalFindViewById returns null once the view is gone.
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        componentHolder_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int _id) {
        return (rootView_ == null)? null :rootView_.findViewById(_id);
    }

    private void initComponents_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        orderAdapter = OrderAdpater_.getInstance_(getActivity());
        requestClient = SharedHttpHelper.getInstance(getActivity());
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // lv_order must exist in the layout, because initList calls setOnScrollListener on it with
        // no null check.
        orderList = (ListView) hasViews.internalFindViewById(R.id.lv_order);
        initList();
    }

}
