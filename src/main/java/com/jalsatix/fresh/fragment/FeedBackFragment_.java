/*
 * Binds the feedback fragment to its service and its text field. onCreate creates feedBackService
 * while this instance's notifier is current, so the registration in initServices reaches injector.
 * After onCreateView stores the root view, onViewCreated fires injector and onViewChanged assigns
 * contentEdit, which submit reads. rootView is null outside the span from onCreateView to
 * onDestroyView, and lookups then return null.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jalsatix.fresh.presenter.FeedBackServiceFactory;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FeedBackFragment_ extends FeedBackFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    private void initServices(Bundle savedInstanceState) {
        // Must run while injector is the current notifier, or onViewChanged would never be called
        // for this fragment.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Assigned before super.onCreate, so the superclass onCreate can already see the service.
        feedBackService = FeedBackServiceFactory.create(getActivity());
    }

    public static FeedBackFragmentBuilder builder() {
        return new FeedBackFragmentBuilder();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null before the view exists and after onDestroyView.
        return (rootView == null? null : rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the previous notifier and restores it once super.onCreate returns.
        OnViewChangedNotifier previousTracker = OnViewChangedNotifier.replaceNotifier(injector);
        initServices(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousTracker);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Feedback layout, used when the superclass returns none; attaching is left to the
            // fragment manager.
            rootView = inflater.inflate(R.layout.fresh_fragment_feedback, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared first so lookups return null once the view is destroyed.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // May be null if the layout lacks this id, and submit would then fail when it reads the
        // text.
        contentEdit = ((EditText) hasViews.internalFindViewById(R.id.et_feedback));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs rootView, so it must come after onCreateView.
        injector.notifyViewChanged(this);
    }

}
