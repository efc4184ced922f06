/*
 * Subclass that builds the fragment's collaborators and wires its views. onCreate makes
 * viewChangedNotifier current while init_ registers this fragment and creates searchLoader and
 * adapter. onCreateView supplies the root view, and onViewCreated fires the notifier, which
 * reaches onViewChanged. onViewChanged looks up the list and refresh layout, sets the item click
 * handler, then calls initViews. Every search request is sent through BackgroundExecutor.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.jalsatix.fresh.adapter.ProductSearchAdapter_;
import com.jalsatix.fresh.presenter.SearchManagerImpl;
import com.jalsatix.webapp.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductSearchFragment_
    extends ProductSearchFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        // Must run while viewChangedNotifier is current, so the registration lands on this
        // fragment's notifier.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        searchLoader = SearchManagerImpl.create(getActivity());
        adapter = ProductSearchAdapter_.getInstance_(getActivity());
    }

    public static ProductSearchFragmentBuilder builder() {
        return new ProductSearchFragmentBuilder();
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        // Returns null once onDestroyView has cleared the root view.
        return ((rootView_ == null) ?(null):rootView_.findViewById(i));
    }

    /**
     * Every page request, from a refresh or a load-more, goes through this override, so the base
     * body only runs through callSuperLoadSearchResults.
     */
    @Override
    public void loadSearchResults() {
        // runs the search in the background after a 500 ms delay
        BackgroundExecutor.execute(new ProductSearchLoadTask(this, "", 500, ""));
    }

    // Lets the background task run the base search.
    static void callSuperLoadSearchResults(ProductSearchFragment_ fragment) {
        fragment.superLoadSearchResults();
    }

    private void superLoadSearchResults() {
        // Calls the base body directly, skipping this class's override, so the task does not queue
        // itself again.
        super.loadSearchResults();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the previous notifier and restores it afterwards, so other components'
        // registrations are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            // Used only when the superclass supplies no view. It is not attached here because the
            // fragment manager attaches it.
            rootView_ = inflater.inflate(R.layout.fresh_fragment_product_search, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        listView = ((ListView) hasViews.internalFindViewById(R.id.lv_search_product));
        refreshLayout = ((BGARefreshLayout) hasViews.internalFindViewById(R.id.ptrl_search_product));
        if (listView != null) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The clear-button footer added in initViews reports the header or footer
                    // type. Example: with 10 results the footer sits at position 10, past the
                    // adapter's items.
                    if (parent.getAdapter().getItemViewType(position) == AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER) {
                        return;
                    }
                    openProductDetail(position);
                }
            });
        }
        // Must come after the lookups above, because initViews configures listView and
        // refreshLayout.
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass so the view exists before onViewChanged looks up views in it.
        viewChangedNotifier.notifyViewChanged(this);
    }

    /**
     * Holds the inflated view from onCreateView until onDestroyView.
     */
    private View rootView_;

}
