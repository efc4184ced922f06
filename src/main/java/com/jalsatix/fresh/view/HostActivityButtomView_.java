/*
 * Inflates the bottom-image layout into this view and stores its single NetworkImageViewPlus in
 * rimg_lv_item_host_head. build runs the constructor, which registers the view-change listener. It
 * then runs onFinishInflate, which inflates once and calls onViewChanged to do the lookup.
 */
package com.jalsatix.fresh.view;

import android.content.Context;

import com.android.volley.ui.NetworkImageViewPlus;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HostActivityButtomView_
    extends HostActivityButtomView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps a repeated onFinishInflate from inflating a second copy of the layout.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HostActivityButtomView_(Context context) {
        super(context);
        init_();
    }

    /**
     * bind needs the image field, so instances should come from here; the bare constructor leaves
     * it null.
     */
    public static HostActivityButtomView build(Context context) {
        HostActivityButtomView_ instance = new HostActivityButtomView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Swaps the current notifier only around the register call, so the listener lands on this
        // instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_view_fragment_host_activity_buttom, this);
            onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rimg_lv_item_host_head = ((NetworkImageViewPlus) hasViews.internalFindViewById(R.id.rimg_lv_item_host_head));
    }

}
