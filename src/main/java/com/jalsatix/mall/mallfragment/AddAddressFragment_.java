/*
 * Binds AddAddressFragment's views and its shared request helper through AndroidAnnotations'
 * OnViewChangedNotifier. onCreate installs its own notifier so the listener registration in
 * initDependencies lands there, then restores the previous one. When the view exists,
 * onViewCreated fires onViewChanged, which looks up the form views, attaches listeners and calls
 * initData.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.webapp.R;

public final class AddAddressFragment_ extends AddAddressFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Null outside the view's lifetime, and internalFindViewById then returns null for every id.
     */
    private View rootView;
    private final org.androidannotations.api.view.OnViewChangedNotifier bindingHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    private void initDependencies(Bundle bundle)
    {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        requester = SharedHttpHelper.getInstance(getActivity());
    }

    public <T extends View> T internalFindViewById(int i)
    {
        if(rootView == null)
            return null;
        else
            return rootView.findViewById(i);
    }

    public void onCreate(Bundle bundle)
    {
        // replaceNotifier returns the notifier it replaced, which is put back after super.onCreate
        // so registrations are scoped to this fragment.
        org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(bindingHelper);
        initDependencies(bundle);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previous);
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        // Falls back to the address form layout when the base class supplies no view.
        if(rootView == null)
            rootView = layoutinflater.inflate(R.layout.mall_f_addaddressr, viewgroup, false);
        return rootView;
    }

    public void onDestroyView()
    {
        // Cleared before super so lookups after the view is gone return null.
        rootView = null;
        super.onDestroyView();
    }

    public void onViewChanged(org.androidannotations.api.view.HasViews hasviews)
    {
        defaultCheckBox = (CheckBox)hasviews.internalFindViewById(R.id.cb_setdefault_address);
        regionSpinner = (Spinner)hasviews.internalFindViewById(R.id.sp_regions);
        citySpinner = (Spinner)hasviews.internalFindViewById(R.id.sp_city);
        addressEdit = (EditText)hasviews.internalFindViewById(R.id.et_address);
        receiverEdit = (EditText)hasviews.internalFindViewById(R.id.et_reciever);
        defaultLabel = (TextView)hasviews.internalFindViewById(R.id.tv_is_setdefault);
        phoneEdit = (EditText)hasviews.internalFindViewById(R.id.et_number);
        View view = hasviews.internalFindViewById(R.id.save_address);
        // The save listener is attached only when the layout contains that button.
        if(view != null)
            view.setOnClickListener(new AddAddressClickListener(this));
        if(defaultCheckBox != null)
            defaultCheckBox.setOnCheckedChangeListener(new AddAddressCheckedListener(this));
        // initData runs after the views are bound, once for each created view.
        initData();
    }

    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // Fires onViewChanged once the view hierarchy exists, which binds fields and calls
        // initData.
        bindingHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }
}
