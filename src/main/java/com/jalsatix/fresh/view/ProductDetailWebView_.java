/*
 * Adds layout inflation and view hookup to ProductDetailWebView. build or the framework calls
 * onFinishInflate, which inflates fresh_view_fragment_product_detail_webview into this view once
 * and fires the instance notifier. The only listener registered on that notifier is this object,
 * so onViewChanged then runs the parent's initViews.
 */
package com.jalsatix.fresh.view;

import android.content.Context;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductDetailWebView_
    extends ProductDetailWebView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate, so a later call from an inflater after build does not add
     * the layout a second time.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductDetailWebView_(Context context)
    {
        super(context);
        init_();
    }

    public static ProductDetailWebView build(Context context)
    {
        ProductDetailWebView_ productdetailwebview = new ProductDetailWebView_(context);
        productdetailwebview.onFinishInflate();
        return productdetailwebview;
    }

    private void init_()
    {
        // replaceNotifier returns the notifier that was current. Registering while our own
        // notifier is current puts this listener on onViewChangedNotifier_, and restoring the old
        // one leaves the shared static slot as it was.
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
            inflate(getContext(), R.layout.fresh_view_fragment_product_detail_webview, this);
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
        initViews();
    }
}
