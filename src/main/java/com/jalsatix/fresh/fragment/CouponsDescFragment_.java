/*
 * Gives the coupon description fragment its view. onCreate swaps this instance's notifier in
 * around super.onCreate. onCreateView inflates the description layout when the superclass returns
 * none, and onViewCreated fires the notifier. No services or views are bound here, and the class
 * registers no change listener of its own.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CouponsDescFragment_ extends CouponsDescFragment
    implements HasViews
{

    private View rootView;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    /**
     * Left empty: there are no fields to fill, so onCreate only swaps the notifier around
     * super.onCreate.
     */
    private void initFields(Bundle savedInstanceState) {
    }

    public static CouponsDescFragmentBuilder builder() {
        return new CouponsDescFragmentBuilder();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null when the view has not been created or was destroyed.
        return (rootView == null? null : rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousTracker = OnViewChangedNotifier.replaceNotifier(injector);
        initFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousTracker);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Description layout, used only when the superclass supplies no view; the fragment
            // manager attaches it, hence false.
            rootView = inflater.inflate(R.layout.fresh_fragment_coupons_des, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared so internalFindViewById answers null after the view is gone.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after rootView is set; what it triggers depends only on listeners registered while
        // injector was current.
        injector.notifyViewChanged(this);
    }

}
