/*
 * Supplies HostActivityFragment's dependencies and view binding. In onCreate, with its own
 * notifier installed, it reads the fragment arguments and builds the picture presenter, adapter
 * and product presenter before super.onCreate runs. onViewCreated then fires the notifier so
 * onViewChanged can find the list and call setupList. loadProducts is redirected onto
 * BackgroundExecutor, and the queued task reaches the inherited query through
 * callSuperLoadProducts.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.fresh.adapter.HostActivityAdapter_;
import com.jalsatix.fresh.presenter.ActivityProductManagerImpl;
import com.jalsatix.fresh.presenter.ActivityTypePicManagerImpl;
import com.jalsatix.mall.view.PinnedSectionListView;
import com.jalsatix.webapp.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings("deprecation")
public final class HostActivityFragment_ extends HostActivityFragment implements HasViews, OnViewChangedListener
{

  private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();
  private View rootView;

  private void initServices(final Bundle bundle) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Arguments are read first so activityData is set before setupList reads it.
    this.readArguments();
    this.picPresenter = ActivityTypePicManagerImpl.create(this.getActivity());
    this.adapter = HostActivityAdapter_.getInstance_(this.getActivity());
    this.productPresenter = ActivityProductManagerImpl.create(this.getActivity());
  }

  public static HostActivityFragmentBuilder builder() {
    return new HostActivityFragmentBuilder();
  }

  private void readArguments() {
    final Bundle arguments = this.getArguments();
    if (arguments != null) {
      // Each key is optional and a missing one leaves its field null; without dataSerializable,
      // setupList shows the dialog instead of the list.
      if (arguments.containsKey("dataSerializable")) {
        this.activityData = arguments.getSerializable("dataSerializable");
      }
      if (arguments.containsKey("activityTitle")) {
        this.activityTitle = arguments.getString("activityTitle");
      }
      if (arguments.containsKey("code")) {
        this.code = arguments.getString("code");
      }
    }
  }

  // Queries the products on a background thread after a short delay
  @Override
  public void loadProducts(final String s, final String s2) {
    // Each call queues its own task, so show type "pic" queues two delayed queries.
    BackgroundExecutor.execute(new HostActivityFragmentRefreshTask(this, "", 500, "", s, s2));
  }

  // Lets the background task reach the superclass implementation.
  static void callSuperLoadProducts(final HostActivityFragment_ fragment, final String s, final String s2) {
    fragment.superLoadProducts(s, s2);
  }

  private void superLoadProducts(final String s, final String s2) {
    // Calls the inherited query directly, skipping this class's override so the task does not
    // queue itself again.
    super.loadProducts(s, s2);
  }

  @Override
  public <T extends View> T internalFindViewById(final int n) {
    if (this.rootView == null) {
      return null;
    }
    return this.rootView.findViewById(n);
  }

  @Override
  public void onCreate(final Bundle bundle) {
    final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
    this.initServices(bundle);
    super.onCreate(bundle);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
    this.rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
    if (this.rootView == null) {
      // The superclass view takes priority; fresh_fragment_host_activity_one is inflated only when
      // it returns null.
      this.rootView = layoutInflater.inflate(R.layout.fresh_fragment_host_activity_one, viewGroup, false);
    }
    return this.rootView;
  }

  @Override
  public void onDestroyView() {
    this.rootView = null;
    super.onDestroyView();
  }

  @Override
  public void onViewChanged(final HasViews hasViews) {
    // setupList runs right after, so the list must be assigned first; it is looked up in the root
    // kept by onCreateView.
    this.listView = (PinnedSectionListView)hasViews.internalFindViewById(R.id.pslv_host_activity);
    this.setupList();
  }

  @Override
  public void onViewCreated(final View view, final Bundle bundle) {
    super.onViewCreated(view, bundle);
    // Fires after super so rootView already holds the inflated layout.
    this.annotationHelper.notifyViewChanged(this);
  }
}
