/*
 * Subclass that injects requester and orderAdapter and binds orderList from the inflated layout
 * before the parent's list setup runs. During onCreate it installs its own notifier as the current
 * one, so injectFields can register this fragment as a view-change listener, and then restores the
 * previous notifier. onCreateView inflates the old-orders layout only when the parent returns no
 * view. Once the view exists, onViewCreated notifies the listener, which looks up the list and
 * calls setupList. rootView is cleared in onDestroyView, after which view lookups return null.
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

public final class BeforeMarchFragment_
    extends BeforeMarchFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    private View rootView;

    public BeforeMarchFragment_() {
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    private void injectFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.requester = SharedHttpHelper.getInstance(getActivity());
        super.orderAdapter = OrderAdpater_.getInstance_(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must come before injectFields so that the registration lands on viewNotifier
        // rather than on whichever notifier was current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.mall_v_oldorders, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // setupList needs both orderAdapter, set in onCreate, and this list, so it runs only here.
        orderList = ((ListView) hasViews.internalFindViewById(R.id.lv_oldorder));
        setupList();
    }

}
