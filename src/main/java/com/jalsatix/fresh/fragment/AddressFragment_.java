/*
 * Supplies AddressFragment with its views, UserManager and adapter, and moves loadAddresses off
 * the calling thread. onCreate registers for view changes with its own notifier active and creates
 * the service and adapter. onCreateView inflates fresh_fragment_address if needed, and
 * onViewCreated fires onViewChanged, which binds the refresh layout and list and calls initViews.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.jalsatix.fresh.adapter.UsersAddressAdapter_;
import com.jalsatix.fresh.presenter.UserManagerImpl;
import com.jalsatix.webapp.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddressFragment_
    extends AddressFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both are created before super.onCreate, so they exist by the time initViews sets the
        // adapter.
        usersAddressService = UserManagerImpl.create(getActivity());
        addressAdapter = UsersAddressAdapter_.getInstance_(getActivity());
    }

    // Lets the background task run the superclass implementation.
    static void callSuperLoadAddresses(AddressFragment_ fragment_) {
        fragment_.superLoadAddresses();
    }

    public static AddressFragmentBuilder builder() {
        return new AddressFragmentBuilder();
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
        // Each call queues a new AddressLoadTask with BackgroundExecutor and returns at once; the
        // list arrives later in getData.
        BackgroundExecutor.execute(new AddressLoadTask(this, "", 1000, ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initAnnotations registers through a static call on the current notifier, so this
        // fragment's notifier is made current first and the previous one is restored after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fresh_fragment_address, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // After this, internalFindViewById returns null until the next onCreateView.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        refreshLayout = ((BGARefreshLayout) hasViews.internalFindViewById(R.id.ptrl_address));
        listView = ((SwipeMenuListView) hasViews.internalFindViewById(R.id.lv_address));
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier.notifyViewChanged(this);
    }

    /**
     * Private bridge to super.loadAddresses, reached from outside through callSuperLoadAddresses;
     * calling loadAddresses instead would hit the override above and queue another task.
     */
    private void superLoadAddresses() {
        super.loadAddresses();
    }

}
