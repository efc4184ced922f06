/*
 * Extends PayMethodFragment to inject its HTTP requester, bind its list view and delay product
 * reloads. onCreate sets requester while this fragment's own view-change notifier is current.
 * onCreateView keeps the root view. onViewCreated then fires that notifier, so onViewChanged binds
 * lv_channel and calls loadPaymentMethods. reloadProducts posts a PayMethodRunnable holding this
 * fragment to the main looper, deferring the reload by 200 ms.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PayMethodFragment_
    extends PayMethodFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier contextHolder = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so the delayed reload runs on the UI thread whichever thread calls
     * reloadProducts.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private View rootView;

    public PayMethodFragment_() {
    }

    private void injectDependencies(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        requester = SharedHttpHelper.getInstance(getActivity());
    }

    // Used by PayMethodRunnable to run the superclass implementation after the delay.
    static void callSuperReloadProducts(PayMethodFragment_ fragment) {
        fragment.superReloadProducts();
    }

    public <T extends View> T internalFindViewById(int i) {
        View view;
        // rootView is null before onCreateView and after onDestroyView, so lookups at those times
        // yield null rather than a view from an old hierarchy.
        if (rootView == null) {
            view = null;
        } else {
            view = rootView.findViewById(i);
        }
        return (T) view;
    }

    public void onCreate(Bundle bundle) {
        // replaceNotifier makes contextHolder the current notifier, so the registration in
        // injectDependencies attaches to it. The previous notifier comes back and is restored once
        // super.onCreate has run.
        OnViewChangedNotifier componentholder = OnViewChangedNotifier.replaceNotifier(contextHolder);
        injectDependencies(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(componentholder);
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if (rootView == null) {
            // Falls back to inflating mall_fragment_paymethod only when the superclass supplied no
            // view.
            rootView = layoutinflater.inflate(R.layout.mall_fragment_paymethod, viewgroup, false);
        }
        return rootView;
    }

    public void onDestroyView() {
        // Cleared before super so lookups made during or after teardown return null.
        rootView = null;
        super.onDestroyView();
    }

    public void onViewChanged(HasViews hasviews) {
        lv_channel = (ListView)hasviews.internalFindViewById(R.id.lv_bank);
        // Runs only after lv_channel is assigned, so the load has a list to fill.
        loadPaymentMethods();
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        contextHolder.notifyViewChanged(this);
    }

    public void reloadProducts() {
        mainHandler.postDelayed(new PayMethodRunnable(this), 200L);
    }

    void superReloadProducts() {
        super.reloadProducts();
    }
}
