/*
 * Inflates the home list row layout and fills rimg_lv_item_host_head. The constructor registers
 * this view as its view-change listener. build then calls onFinishInflate, which inflates once and
 * lets onViewChanged look the image up.
 */
package com.jalsatix.fresh.view;

import android.content.Context;

import com.android.volley.ui.NetworkImageViewPlus;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HostAdapterView_
    extends HostAdapterView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards the inflate so a repeated onFinishInflate adds no second copy of the layout.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HostAdapterView_(Context context) {
        super(context);
        init_();
    }

    /**
     * Call bind only on instances from here; otherwise the image field is still null.
     */
    public static HostAdapterView build(Context context) {
        HostAdapterView_ instance = new HostAdapterView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Swaps the notifier briefly so the static registration targets this instance's notifier,
        // then restores the former one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_lv_item_host, this);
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
