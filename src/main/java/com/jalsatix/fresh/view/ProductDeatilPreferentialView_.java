/*
 * Creates one promotion label view. The constructor registers it on a private notifier, and build
 * calls onFinishInflate, which inflates fresh_view_product_detail_preferential and triggers
 * onViewChanged to fetch the label's text view. bind writes to that field, so it needs a view
 * returned by build.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates fresh_view_product_detail_preferential and binds its views.
 */
public final class ProductDeatilPreferentialView_ extends ProductDeatilPreferentialView implements HasViews, OnViewChangedListener {

    /**
     * Once true, repeated onFinishInflate calls skip the inflate and lookup steps.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductDeatilPreferentialView_(Context context) {
        super(context);
        init_();
    }

    /**
     * A view built in code is never inflated from XML, so onFinishInflate is called here.
     */
    public static ProductDeatilPreferentialView build(Context context) {
        ProductDeatilPreferentialView_ instance = new ProductDeatilPreferentialView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The static register call attaches to whichever notifier is current, so this view's
        // notifier is swapped in and then swapped back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_view_product_detail_preferential, this);
            // Triggers onViewChanged now that the text view exists.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_product_detail_preferential = ((TextView) hasViews.internalFindViewById(R.id.tv_product_detail_preferential));
    }
}
