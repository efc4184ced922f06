/*
 * Inflates fresh_view_fragment_product_search_buttom into a ProductSearchButtomClearView and wires
 * its clear control. The constructor registers this object on its own notifier. onFinishInflate
 * inflates once and notifies, and onViewChanged gives the view with id
 * ll_product_search_buttom_clear a click listener holding this view. No view fields are stored.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.view.View;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductSearchButtomClearView_
    extends ProductSearchButtomClearView
    implements HasViews, OnViewChangedListener
{

    /**
     * Stops a second onFinishInflate call from adding the layout again.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductSearchButtomClearView_(Context context)
    {
        super(context);
        init_();
    }

    public static ProductSearchButtomClearView build(Context context)
    {
        ProductSearchButtomClearView_ productsearchbuttomclearview = new ProductSearchButtomClearView_(context);
        // Inflation runs here because a view created with new gets no onFinishInflate from an
        // inflater.
        productsearchbuttomclearview.onFinishInflate();
        return productsearchbuttomclearview;
    }

    private void init_()
    {
        // The previous notifier is restored after registering, so only this instance's notifier
        // holds the listener.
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
            inflate(getContext(), R.layout.fresh_view_fragment_product_search_buttom, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        View view = hasviews.internalFindViewById(R.id.ll_product_search_buttom_clear);
        if (view != null)
        {
            view.setOnClickListener(new ProductSearchButtomClearClickListener(this));
        }
    }
}
