/*
 * Completes HotSearchFragment by supplying its adapter and HTTP loader during onCreate, and its
 * list view once the view exists. onCreate temporarily installs this fragment's notifier so that
 * the listener registered in initInjection belongs to it. onViewCreated fires that notifier, and
 * onViewChanged binds mall_lv_history and then calls loadSearchKeys. search uses the loader, so
 * the onCreate-then-onViewCreated order ensures the loader is set before the first request.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.jalsatix.mall.adapter.SearchHotAdpater_;
import com.jalsatix.mall.loader.SharedHttpHelper;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HotSearchFragment_
    extends HotSearchFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier fragmentInjector = new OnViewChangedNotifier();
    private View rootView;

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        adapter = SearchHotAdpater_.getInstance_(getActivity());
        loader = SharedHttpHelper.getInstance(getActivity());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view;
        // Returns null when no root is held, so a lookup outside the view's lifetime finds
        // nothing.
        if (rootView == null) {
            view = null;
        } else {
            view = rootView.findViewById(id);
        }
        return (T) view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier componentholder = OnViewChangedNotifier.replaceNotifier(fragmentInjector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(componentholder);
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState)
    {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Shares the search layout and its mall_lv_history list with the history screen, and
            // is inflated only when the parent returns no view.
            rootView = inflater.inflate(R.layout.mall_fragment_search, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Dropping the root before the parent tears down the view keeps later lookups from
        // reaching detached views.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // loadSearchKeys sets the item click listener on this list, so the list must be bound
        // before that call.
        listView = (SwipeMenuListView)hasViews.internalFindViewById(R.id.mall_lv_history);
        loadSearchKeys();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        fragmentInjector.notifyViewChanged(((HasViews) this));
    }
}
