/*
 * Wraps HostFragment's home-page logic with view binding, dependency setup and thread handling.
 * onCreate makes this fragment's OnViewChangedNotifier the current one while injectDependencies
 * registers the fragment and creates the adapter and presenter, then restores the previous
 * notifier. onCreateView stores the root view, and onViewCreated fires the notifier; that calls
 * onViewChanged, which looks up the list and refresh layout, wires item clicks and runs setupList.
 * loadPage is deferred onto the main thread and handleHomePage is moved to a background executor,
 * and both end in the superclass versions through the static helpers.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.jalsatix.fresh.adapter.HostAdapter_;
import com.jalsatix.fresh.presenter.HomePageServiceFactory;
import com.jalsatix.fresh.rpc.load.LoadHomePageQueryPo;
import com.jalsatix.webapp.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HostFragment_ extends HostFragment implements HasViews,
		OnViewChangedListener {

	private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
	private View rootView;

	/**
	 * Bound to the main looper, so runnables posted here run on the UI thread whichever thread
	 * calls loadPage.
	 */
	private Handler handler2 = new Handler(Looper.getMainLooper());

	@Override
	public void loadPage(final int p, final int pageSize) {
		// Each call posts its own runnable, which runs about 500 ms later, so two quick calls lead
		// to two superclass loads.
		handler2.postDelayed(new HostFragmentReloadRunnable(this, p, pageSize),
				500);
	}

	@Override
	public void handleHomePage(final LoadHomePageQueryPo po) {
		BackgroundExecutor.execute(new HostFragmentLoadTask(this, "", 500, "", po));
	}

	/**
	 * Returns null before onCreateView has stored a root and after onDestroyView clears it, so
	 * callers must handle a missing view.
	 */
	public <T extends View> T internalFindViewById(int id) {
		if (rootView == null) {
			return null;
		}
		return rootView.findViewById(id);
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
		// Falls back to the fresh_fragment_host layout when the superclass supplies no view;
		// attachToRoot is false because the fragment manager adds the view itself.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fresh_fragment_host, container,
					false);
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		// Cleared before the superclass call so that lookups made during teardown already see no
		// view.
		rootView = null;
		super.onDestroyView();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		listView = (ListView) hasViews
				.internalFindViewById(R.id.lv_host_product);
		refreshLayout = (BGARefreshLayout) hasViews
				.internalFindViewById(R.id.bgarl_host);
		// Guarded because the lookup returns null when the layout lacks this id.
		if (listView != null) {
			listView.setOnItemClickListener(new HostFragmentItemClickListener(
					this));
		}
		setupList();
	}

	private void injectDependencies(Bundle savedInstanceState) {
		// Registers on whichever notifier is current, so this is only correct while onCreate has
		// this fragment's own notifier swapped in.
		OnViewChangedNotifier.registerOnViewChangedListener(this);

		adapter = (HostAdapter_
				.getInstance_(getActivity()));
		presenter = (HomePageServiceFactory
				.create(getActivity()));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after onCreateView has set rootView, so the lookups in onViewChanged can find the
		// views.
		this.onViewChangedNotifier.notifyViewChanged(this);
	}

	// Lets the delayed runnable reach the superclass implementation.
	static void callSuperLoadPage(HostFragment_ fragment, int p, int pageSize) {
		fragment.superLoadPage(p, pageSize);
	}

	// Lets the background task reach the superclass implementation.
	static void callSuperHandleHomePage(HostFragment_ fragment,
			LoadHomePageQueryPo po) {
		fragment.superHandleHomePage(po);
	}

	/**
	 * Calls super directly and skips the delaying override above, so the runnable does not
	 * schedule itself again.
	 */
	private void superLoadPage(int p, int pageSize) {
		super.loadPage(p, pageSize);
	}

	private void superHandleHomePage(LoadHomePageQueryPo po) {
		super.handleHomePage(po);
	}

}
