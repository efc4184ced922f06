/*
 * Inflates fresh_lv_item_search_history into a ProductSearchHistoryAdapterView and stores its
 * title text view. Registering on its own notifier at construction means the single notification
 * from onFinishInflate reaches only onViewChanged here. onViewChanged sets
 * tv_lv_item_search_history_title, which bind needs.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.TextView;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductSearchHistoryAdapterView_
    extends ProductSearchHistoryAdapterView
    implements HasViews, OnViewChangedListener
{

    /**
     * True after the first inflation; later onFinishInflate calls go straight to the superclass.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductSearchHistoryAdapterView_(Context context)
    {
        super(context);
        init_();
    }

    public static ProductSearchHistoryAdapterView build(Context context)
    {
        ProductSearchHistoryAdapterView_ productsearchhistoryadapterview = new ProductSearchHistoryAdapterView_(context);
        // Finishes inflation at once, so the returned row can be bound immediately.
        productsearchhistoryadapterview.onFinishInflate();
        return productsearchhistoryadapterview;
    }

    private void init_()
    {
        // Registration goes to whichever notifier is current, so the instance notifier is swapped
        // in for the call and the earlier one put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate()
    {
        if (!alreadyInflated_)
        {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_lv_item_search_history, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        tv_lv_item_search_history_title = (TextView)hasviews.internalFindViewById(R.id.tv_lv_item_search_history_title);
    }
}
