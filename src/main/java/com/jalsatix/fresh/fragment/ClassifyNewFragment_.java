/*
 * Subclass of ClassifyNewFragment that supplies its category repository in onCreate, finds the tab
 * strip and view pager once the view exists, and then calls setupViewPager. forwardEvent is moved
 * onto BackgroundExecutor, and invokeSuperForwardEvent lets the deferred call reach the superclass
 * body.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.astuetz.PagerSlidingTabStrip;
import com.jalsatix.fresh.presenter.CategoryDetailRepoImpl;
import com.jalsatix.webapp.R;

import github.chenupt.springindicator.viewpager.ScrollerViewPager;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ClassifyNewFragment_ extends ClassifyNewFragment implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier viewChangeNotifier = new OnViewChangedNotifier();

    private void initFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set before super.onCreate, so the repository exists before any superclass lifecycle code
        // can call forwardEvent.
        dataLoader = CategoryDetailRepoImpl.create(getActivity());
    }

    // Used by the background task to reach the superclass implementation.
    static void invokeSuperForwardEvent(ClassifyNewFragment_ fragment, Object entity) {
        fragment.superForwardEvent(entity);
    }

    @Override
    public void forwardEvent(final Object entity) {
        // Loads, including the one onResume starts, are queued on BackgroundExecutor rather than
        // run on the calling thread.
        BackgroundExecutor.execute(new ClassifyNewFragmentLoadTask(this, "", 500, "", entity));
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (rootView == null)?null:rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier makes the registration in initFields target it; the
        // earlier notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangeNotifier);
        initFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, viewGroup, savedInstanceState);
        if (rootView == null) {
            // Used only when the superclass returns no view; attachToRoot is false, so the
            // fragment machinery adds the view to the container.
            rootView = inflater.inflate(R.layout.fresh_fragment_classification_new, viewGroup, false);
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
        tabStrip = (PagerSlidingTabStrip) hasViews.internalFindViewById(R.id.indicator_classify);
        viewPager = (ScrollerViewPager) hasViews.internalFindViewById(R.id.view_pager_classify);
        // The pager adapter is created here, so this has to run before getData or onResume call
        // showCategory, which reaches the adapter through refreshPages.
        setupViewPager();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged after the superclass has handled the new view.
        viewChangeNotifier.notifyViewChanged(this);
    }

    private void superForwardEvent(Object entity) {
        super.forwardEvent(entity);
    }
}
