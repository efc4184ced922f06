/*
 * Completes HistorySearchFragment by supplying its adapter in onCreate and its list view once the
 * view exists. onCreate installs this fragment's notifier while initInjection registers the
 * listener and fetches the SearchRecordAdpater_ instance, then restores the previous notifier.
 * onViewCreated fires that notifier, so onViewChanged binds mall_lv_history and calls loadHistory.
 * loadHistory needs both the adapter and the list view, so it can only work after both steps have
 * run.
 */
package com.jalsatix.mall.mallfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.jalsatix.mall.adapter.SearchRecordAdpater_;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HistorySearchFragment_
    extends HistorySearchFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier fragmentInjector = new OnViewChangedNotifier();
    private View rootView;

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        adapter = SearchRecordAdpater_.getInstance_(getActivity());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view;
        // With no root, as before onCreateView or after onDestroyView, any lookup yields null
        // instead of searching a detached layout.
        if (rootView == null) {
            view = null;
        } else {
            view = rootView.findViewById(id);
        }
        return (T) view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved so it can be restored once injection for this instance is
        // finished.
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
            // mall_fragment_search is used only when the parent class returns no view of its own.
            rootView = inflater.inflate(R.layout.mall_fragment_search, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the root first means lookups made during the parent's teardown already return
        // null.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // The list view must be bound before loadHistory runs, because loadHistory sets the
        // adapter and the menu callbacks on it.
        listView = (SwipeMenuListView)hasViews.internalFindViewById(R.id.mall_lv_history);
        loadHistory();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The tab switcher hides and shows this fragment; shown again, it lists searches made meanwhile.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadHistory();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        fragmentInjector.notifyViewChanged(((HasViews) this));
    }
}
