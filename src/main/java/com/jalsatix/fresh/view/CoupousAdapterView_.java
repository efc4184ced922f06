/*
 * Builds the coupon row in code. The constructor registers the view for view-change events, then
 * build forces onFinishInflate, which inflates fresh_lv_item_coupons into the view and fires
 * onViewChanged. That callback looks up the three text views into the inherited fields, so setItem
 * works only after build returns.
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
 * Subclass that inflates fresh_lv_item_coupons and binds its views.
 */
public final class CoupousAdapterView_ extends CoupousAdapterView implements HasViews, OnViewChangedListener {

    /**
     * Set on the first onFinishInflate, so later calls skip inflation and rebinding.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CoupousAdapterView_(Context context) {
        super(context);
        init_();
    }

    /**
     * A view built in code is never inflated from XML, so onFinishInflate is called here.
     */
    public static CoupousAdapterView build(Context context) {
        CoupousAdapterView_ instance = new CoupousAdapterView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Makes this view's own notifier current just long enough to register itself, then
        // restores the previous one so any outer registration stays intact.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_lv_item_coupons, this);
            // Runs onViewChanged on this view, filling the fields from the layout just inflated.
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
        tv_lv_item_coupons_name = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_coupons_name));
        tv_lv_item_coupons_amount = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_coupons_amount));
        tv_lv_item_coupons_date = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_coupons_date));
    }
}
