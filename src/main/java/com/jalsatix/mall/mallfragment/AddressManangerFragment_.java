/*
 * Supplies AddressManangerFragment's adapter, request helper and list view through
 * AndroidAnnotations' OnViewChangedNotifier. onCreate installs its own notifier around
 * initDependencies and super.onCreate, then restores the previous one. After the view exists,
 * onViewCreated fires onViewChanged, which finds the list and runs initListView.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.jalsatix.mall.adapter.AddressAdpater_;
import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.webapp.R;

public final class AddressManangerFragment_ extends AddressManangerFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private View rootView;
    private final org.androidannotations.api.view.OnViewChangedNotifier bindingHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    private void initDependencies(Bundle bundle)
    {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // The adapter is injected before super.onCreate, so it exists when initListView attaches
        // it.
        adapter = AddressAdpater_.getInstance_(getActivity());
        requester = SharedHttpHelper.getInstance(getActivity());
    }

    public <T extends View> T internalFindViewById(int i)
    {
        // Returns null outside the view's lifetime.
        if(rootView == null)
            return null;
        else
            return rootView.findViewById(i);
    }

    public void onCreate(Bundle bundle)
    {
        // The notifier replaced here is put back after super.onCreate, so the registration stays
        // scoped to this fragment.
        org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(bindingHelper);
        initDependencies(bundle);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previous);
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        // Falls back to the address list layout when the base class supplies no view.
        if(rootView == null)
            rootView = layoutinflater.inflate(R.layout.mall_f_addressmanager, viewgroup, false);
        return rootView;
    }

    public void onDestroyView()
    {
        rootView = null;
        super.onDestroyView();
    }

    public void onViewChanged(org.androidannotations.api.view.HasViews hasviews)
    {
        listView = (SwipeMenuListView)hasviews.internalFindViewById(R.id.lv_address);
        // Runs only after the list is bound, because initListView sets its listeners and adapter.
        initListView();
    }

    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        bindingHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }
}
