/*
 * Subclass of CouponFragment that supplies the coupon service and adapter in onCreate, finds the
 * refresh layout and list once the view exists, and then calls setupViews. requestPage is moved
 * onto BackgroundExecutor, and invokeSuperRequestPage lets the deferred call reach the superclass
 * body that queries the coupon service.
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

public final class CouponFragment_ extends CouponFragment implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier viewChangeNotifier = new OnViewChangedNotifier();

    private void initFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        dataService = CouponServiceFactory.create(getActivity());
        // Both fields are set before super.onCreate, so setupViews and the refresh delegate
        // methods find them ready.
        adapter = CouponsAdapter_.getInstance_(getActivity());
    }

    // Used by the background task to reach the superclass implementation.
    static void invokeSuperRequestPage(CouponFragment_ fragment) {
        fragment.superRequestPage();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (rootView == null)?null:rootView.findViewById(id);
    }

    @Override
    public void requestPage() {
        // Every page request, from refresh or load-more, is queued here, so the query runs off the
        // calling thread.
        BackgroundExecutor.execute(new CouponFragmentRefreshTask(this, "", 500, ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's notifier is current while initFields registers the listener, and the
        // earlier one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangeNotifier);
        initFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, viewGroup, savedInstanceState);
        if (rootView == null) {
            // Reached only when the superclass returns no view.
            rootView = inflater.inflate(R.layout.fresh_fragment_coupons, viewGroup, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        refreshLayout = (BGARefreshLayout) hasViews.internalFindViewById(R.id.ptrl_coupons);
        listView = (ListView) hasViews.internalFindViewById(R.id.lv_coupon);
        // setupViews begins refreshing, so the first page is requested as soon as these views are
        // found.
        setupViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged once the superclass has seen the view.
        viewChangeNotifier.notifyViewChanged(this);
    }

    private void superRequestPage() {
        super.requestPage();
    }
}
