/*
 * Supplies AddressSelectFragment with its adapter, its address loader, its layout and its view
 * bindings, and moves address loading off the calling thread. onCreate registers this fragment
 * with a private notifier while building the collaborators, and onViewCreated fires that notifier.
 * onViewChanged then binds the list and refresh views, sets the row click listener and calls
 * initRefresh. loadAddresses queues an AddressSelectTask on BackgroundExecutor, and
 * callSuperLoadAddresses gives that task a way to reach the private superLoadAddresses.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.jalsatix.fresh.adapter.ShoppingCartAddressAdapter_;
import com.jalsatix.fresh.presenter.UserManagerImpl;
import com.jalsatix.webapp.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddressSelectFragment_ extends AddressSelectFragment implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier injectionHolder_ = new OnViewChangedNotifier();

    private void initInjections(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The adapter comes from getInstance_ with the activity, and the loader from
        // UserManagerImpl.create.
        adapter = ShoppingCartAddressAdapter_.getInstance_(getActivity());
        addressLoader = UserManagerImpl.create(getActivity());
    }

    // Lets the background task run the base class loading.
    static void callSuperLoadAddresses(AddressSelectFragment_ fragment) {
        fragment.superLoadAddresses();
    }

    public static AddressSelectFragmentBuilder newInstance() {
        return new AddressSelectFragmentBuilder();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void loadAddresses() {
        // Returns as soon as the task is queued, so the refresh delegate that calls this does not
        // wait for the load.
        BackgroundExecutor.execute(new AddressSelectTask(this, "", 500, ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The displaced notifier is restored after super.onCreate, so the registration in
        // initInjections lands only in injectionHolder_.
        OnViewChangedNotifier previousComponentHolder = OnViewChangedNotifier.replaceNotifier(injectionHolder_);
        initInjections(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousComponentHolder);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The address list layout is inflated only when the base class supplies no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            //noinspection ConstantConditions
            rootView = inflater.inflate(R.layout.fresh_fragment_address, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared so that lookups made after teardown return null.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        listView = ((SwipeMenuListView) hasViews.internalFindViewById(R.id.lv_address));
        refreshLayout = ((BGARefreshLayout) hasViews.internalFindViewById(R.id.ptrl_address));
        // The row listener is attached only when the list exists, but initRefresh below uses both
        // views without a check.
        if (listView != null) {
            listView.setOnItemClickListener(new AddressSelectItemClickListener(this));
        }
        // Runs after both views are assigned, because it sets the refresh delegate and the list
        // adapter on them.
        initRefresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // By this point rootView is set, so the lookups in onViewChanged resolve.
        injectionHolder_.notifyViewChanged(((HasViews) this));
    }

    /**
     * super.loadAddresses can only be called from inside this class, so this private wrapper is
     * what the static helper reaches.
     */
    private void superLoadAddresses() {
        super.loadAddresses();
    }

}
