/*
 * Builds an IndexLvView from the mall_lv_item_index layout. build runs the constructor, which
 * registers this view on its own notifier. It then calls onFinishInflate, which inflates once and
 * notifies that notifier so onViewChanged finds rimg_banner.
 */
package com.jalsatix.mall.view;

import android.content.Context;

import com.android.volley.ui.NetworkImageViewPlus;
import com.jalsatix.webapp.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IndexLvView_ extends IndexLvView implements HasViews, OnViewChangedListener {

    /**
     * Stops a second onFinishInflate call from inflating again and adding a duplicate set of
     * children.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public IndexLvView_(Context context) {
        super(context);
        init_();
    }

    public static IndexLvView build(Context context) {
        IndexLvView_ instance = new IndexLvView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The previous notifier is put back straight after registering, so only this instance's
        // notifier holds the listener.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.mall_lv_item_index, this);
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
        // Stays null if the layout lacks this id, and bind would then fail.
        rimg_banner = ((NetworkImageViewPlus) hasViews.internalFindViewById(R.id.rimg_banner));
    }

}
