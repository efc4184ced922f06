/*
 * Inflates the suggestion layout into ProductDetailSuggestView and assigns its image and price
 * fields. Construction registers this view with its own notifier. onFinishInflate inflates once
 * and fires it so onViewChanged can look the two children up. build calls onFinishInflate, so its
 * result can be bound at once; no listeners are attached.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.TextView;

import com.android.volley.ui.NetworkImageViewPlus;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductDetailSuggestView_ extends ProductDetailSuggestView implements HasViews, OnViewChangedListener {

    /**
     * Guards against a second inflation if onFinishInflate runs more than once.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductDetailSuggestView_(Context context) {
        super(context);
        init_();
    }

    public static ProductDetailSuggestView build(Context context) {
        ProductDetailSuggestView_ instance = new ProductDetailSuggestView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Registers with this view's notifier, then puts the previous notifier back.
        OnViewChangedNotifier contextHolder = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(contextHolder);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_view_fragment_product_detail_suggest, this);
            onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both lookups must succeed, since bind uses each field without a null check.
        rimg_product_detail_preferential = ((NetworkImageViewPlus) hasViews.internalFindViewById(R.id.rimg_product_detail_preferential));
        tv_product_detail_suggest = ((TextView) hasViews.internalFindViewById(R.id.tv_product_detail_suggest));
    }

}
