/*
 * Wires the coupon list fragment to its services and views. onCreate fills dataService and adapter
 * while this instance's notifier is current. onCreateView keeps the root view, and onViewCreated
 * fires the notifier so onViewChanged can look up the list and refresh layout by id. requestPage
 * is handed to a background executor, and the superclass version is reached again only through
 * callSuperRequestPage. rootView is the state the lookup path shares; it is null before
 * onCreateView and after onDestroyView.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.jalsatix.fresh.adapter.CouponsAdapter_;
import com.jalsatix.fresh.presenter.CouponServiceFactory;
import com.jalsatix.webapp.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CouponNewFragment_ extends CouponNewFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    /**
     * Listeners registered while this notifier is installed as current are the ones
     * notifyViewChanged calls later.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    private void initServices(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which onCreate has just set to injector,
        // so this call must stay inside that swap.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        dataService = CouponServiceFactory.create(getActivity());
        adapter = CouponsAdapter_.getInstance_(getActivity());
    }

    // Lets the background task run the original implementation.
    static void callSuperRequestPage(CouponNewFragment_ fragment) {
        fragment.superRequestPage();
    }

    public static CouponNewFragmentBuilder builder() {
        return new CouponNewFragmentBuilder();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Yields null when no view exists yet or it has been destroyed, so callers such as
        // onViewChanged must handle null.
        return (rootView == null? null : rootView.findViewById(id));
    }

    @Override
    public void requestPage() {
        // The page request is queued on BackgroundExecutor instead of running on the calling
        // thread, so this returns before the request runs.
        BackgroundExecutor.execute(new CouponNewFragmentRefreshTask(this, "", 500, ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the previously current notifier so it can be restored once super.onCreate has run.
        OnViewChangedNotifier previousTracker = OnViewChangedNotifier.replaceNotifier(injector);
        initServices(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousTracker);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Used only when the superclass supplies no view; attachToRoot is false because the
            // fragment manager adds the view to container itself.
            rootView = inflater.inflate(R.layout.fresh_fragment_coupons, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so internalFindViewById returns null once the view is gone.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        listView = ((ListView) hasViews.internalFindViewById(R.id.lv_coupon));
        refreshLayout = ((BGARefreshLayout) hasViews.internalFindViewById(R.id.ptrl_coupons));
        {
            if (listView!= null) {
                listView.setOnItemClickListener(new CouponNewFragmentItemClickListener(this));
            }
        }
        // Runs after listView and refreshLayout are assigned; either may be null if the layout
        // lacks that id.
        setupViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must follow onCreateView so rootView is set when listeners look up views by id.
        injector.notifyViewChanged(this);
    }

    private void superRequestPage() {
        // A static method cannot use super, so callSuperRequestPage reaches the superclass code
        // through this private instance method.
        super.requestPage();
    }

}
