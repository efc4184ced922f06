/*
 * Inflates the two-image product row and wires its views on the first finish-inflate. build
 * constructs the view, whose constructor registers it with a private OnViewChangedNotifier, then
 * calls onFinishInflate, which inflates fresh_view_activity_product_row once and notifies, so
 * onViewChanged finds rimg_left and rimg_right and attaches their click listeners.
 */
package com.jalsatix.fresh.view;

import android.content.Context;

import com.android.volley.ui.NetworkImageViewPlus;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ActivityProductRowView_ extends ActivityProductRowView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps a repeated onFinishInflate from inflating the layout a second time.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ActivityProductRowView_(Context context) {
        super(context);
        init_();
    }

    public static ActivityProductRowView build(Context context) {
        ActivityProductRowView_ instance = new ActivityProductRowView_(context);
        // Called here because a view built in code never receives onFinishInflate from layout
        // inflation.
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Swaps in this view's notifier so the registration below lands on it, then puts the
        // previous one back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_view_activity_product_row, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rimg_left = ((NetworkImageViewPlus) hasViews.internalFindViewById(R.id.rimg_left));
        rimg_right = ((NetworkImageViewPlus) hasViews.internalFindViewById(R.id.rimg_right));
        // Each image gets its own listener class, and an id missing from the layout leaves that
        // image without one.
        if (rimg_left!= null) {
            rimg_left.setOnClickListener(new ActivityProductRowClickListener(this));
        }
        if (rimg_right!= null) {
            rimg_right.setOnClickListener(new ActivityProductRowItemClickListener(this));
        }
    }

}
