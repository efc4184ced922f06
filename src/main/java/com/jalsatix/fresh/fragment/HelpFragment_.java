/*
 * Wires the help screen's views once they exist. During onCreate it installs its own
 * OnViewChangedNotifier, registers itself, then restores the previous notifier. onCreateView keeps
 * the root view, and onViewCreated fires the notifier. That calls onViewChanged, which looks up
 * five clickable views by id in that root and attaches a listener to each one found. onDestroyView
 * drops the root so later lookups return null.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HelpFragment_ extends HelpFragment
    implements HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();
  private View rootView;

  private void bindAnnotations(final Bundle bundle) {
    // The bundle is unused; registration goes to whichever notifier is current, so this must run
    // while annotationHelper is installed.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  public static HelpFragmentBuilder builder() {
    return new HelpFragmentBuilder();
  }

  @Override
  public <T extends View> T internalFindViewById(final int n) {
    // Before onCreateView or after onDestroyView there is no root, so lookups give null and
    // onViewChanged attaches nothing.
    if (this.rootView == null) {
      return null;
    }
    return this.rootView.findViewById(n);
  }

  @Override
  public void onCreate(final Bundle bundle) {
    // replaceNotifier returns the notifier it displaced, which is put back after super.onCreate so
    // this fragment's registration stays in annotationHelper only.
    final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
    this.bindAnnotations(bundle);
    super.onCreate(bundle);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
    this.rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
    if (this.rootView == null) {
      // A layout from the superclass wins; otherwise fresh_fragment_help is inflated without
      // attaching, since the fragment manager adds the returned view itself.
      this.rootView = layoutInflater.inflate(R.layout.fresh_fragment_help, viewGroup, false);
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
    final View viewById = hasViews.internalFindViewById(R.id.all_tell);
    // Each view is optional: a layout without the id simply gets no listener.
    if (viewById != null) {
      viewById.setOnClickListener(new HelpFragmentSubmitClickListener(this));
    }
    final View viewById2 = hasViews.internalFindViewById(R.id.all_sell_desc);
    if (viewById2 != null) {
      viewById2.setOnClickListener(new HelpFragmentSecondActionClickListener(this));
    }
    final View viewById3 = hasViews.internalFindViewById(R.id.all_coupon_desc);
    if (viewById3 != null) {
      viewById3.setOnClickListener(new HelpFragmentThirdActionClickListener(this));
    }
    final View viewById4 = hasViews.internalFindViewById(R.id.all_feedback);
    if (viewById4 != null) {
      viewById4.setOnClickListener(new HelpFragmentFourthActionClickListener(this));
    }
    final View viewById5 = hasViews.internalFindViewById(R.id.all_taken_desc);
    if (viewById5 != null) {
      viewById5.setOnClickListener(new HelpFragmentFifthActionClickListener(this));
    }
  }

  @Override
  public void onViewCreated(final View view, final Bundle bundle) {
    super.onViewCreated(view, bundle);
    // Runs after super so rootView is already set when onViewChanged searches it.
    this.annotationHelper.notifyViewChanged(this);
  }
}
