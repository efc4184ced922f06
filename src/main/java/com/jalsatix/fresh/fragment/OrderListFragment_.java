/*
 * Binds OrderListFragment's views, adapter and order service, and runs order loading off the main
 * thread. onCreate makes this fragment's notifier current while injectDependencies registers it
 * and creates the adapter and service, then restores the previous one. onViewCreated fires the
 * notifier, and onViewChanged finds the list and refresh layout and calls initRefresh. loadOrders
 * hands each query to a background task, which reaches the superclass query through
 * callSuperLoadOrders.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.jalsatix.fresh.adapter.OrderQueryListAdapter_;
import com.jalsatix.fresh.presenter.OrderServiceFactory;
import com.jalsatix.webapp.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderListFragment_ extends OrderListFragment implements
		HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
	private View rootView;

	public static OrderListFragmentBuilder builder() {
		return new OrderListFragmentBuilder();
	}

	/**
	 * Returns null before onCreateView has stored a root and after onDestroyView clears it.
	 */
	public <T extends View> T internalFindViewById(int id) {
		if (rootView == null) {
			return null;
		}
		return rootView.findViewById(id);
	}

	@Override
	public void loadOrders() {
		// Every load, whether a refresh or a load-more, goes through this task instead of running
		// the query on the calling thread.
		BackgroundExecutor.execute(new OrderListLoadTask(this, "", 500, ""));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousHolder = OnViewChangedNotifier
				.replaceNotifier(this.onViewChangedNotifier);
		injectDependencies(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousHolder);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		// Falls back to fresh_fragment_order when the superclass returns no view; the fragment
		// manager attaches it, hence false.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fresh_fragment_order,
					container, false);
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
		orderList = (ListView) hasViews.internalFindViewById(R.id.lv_order);
		refreshLayout = (BGARefreshLayout) hasViews
				.internalFindViewById(R.id.ptrl_order);
		// initRefresh needs both views plus orderAdapter, which injectDependencies already set
		// during onCreate.
		initRefresh();
	}

	private void injectDependencies(Bundle savedInstanceState) {
		// Lands on this fragment's notifier only because onCreate swapped it in first.
		OnViewChangedNotifier.registerOnViewChangedListener(this);

		orderAdapter = (OrderQueryListAdapter_
				.getInstance_(getActivity()));
		orderService = (OrderServiceFactory.create(getActivity()));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.onViewChangedNotifier.notifyViewChanged(this);
	}

	// Lets the background task reach the superclass implementation.
	static void callSuperLoadOrders(OrderListFragment_ fragment) {
		fragment.superLoadOrders();
	}

	/**
	 * Calls super directly and skips the background override, so the task does not dispatch itself
	 * again.
	 */
	private void superLoadOrders() {
		super.loadOrders();
	}

}
