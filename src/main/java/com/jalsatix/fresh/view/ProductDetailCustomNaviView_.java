/*
 * Inflates the custom navigation layout into ProductDetailCustomNaviView and connects its three
 * tap targets. Construction registers this view with its own OnViewChangedNotifier.
 * onFinishInflate inflates once and fires the notifier, and onViewChanged looks up view_left,
 * view_right_left and view_right_right, giving each one found its own click listener. No child is
 * kept in a field and no initViews step runs.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.view.View;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductDetailCustomNaviView_ extends ProductDetailCustomNaviView implements HasViews, OnViewChangedListener {

    /**
     * Keeps the layout from being inflated twice when onFinishInflate is called again.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductDetailCustomNaviView_(Context context) {
        super(context);
        init_();
    }

    /**
     * Calls onFinishInflate directly so a view made in code gets its layout and listeners.
     */
    public static ProductDetailCustomNaviView build(Context context) {
        ProductDetailCustomNaviView_ instance = new ProductDetailCustomNaviView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Registration goes to this view's own notifier; the earlier one is restored right after.
        OnViewChangedNotifier contextHolder = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(contextHolder);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_view_fragment_product_detail_customnavi, this);
            onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        {
            // Each id is optional: a view missing from the layout is simply left without a
            // listener rather than causing a failure.
            View view = hasViews.internalFindViewById(R.id.view_left);
            if (view != null) {
                view.setOnClickListener(new CustomNaviLeftClickListener(this));
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.view_right_left);
            if (view != null) {
                view.setOnClickListener(new CustomNaviRightLeftClickListener(this));
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.view_right_right);
            if (view != null) {
                view.setOnClickListener(new CustomNaviRightRightClickListener(this));
            }
        }
    }

}
