/*
 * Inflates fresh_view_banner into the banner view on the first finish-inflate and looks up
 * rimg_banner. build constructs it, registering this view with its own notifier, then runs
 * onFinishInflate, whose notify step calls onViewChanged to assign the image field.
 */
package com.jalsatix.fresh.view;

import android.content.Context;

import com.android.volley.ui.NetworkImageViewPlus;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BannerView_ extends BannerView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps a repeated onFinishInflate from inflating the layout a second time.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public BannerView_(Context context) {
        super(context);
        init_();
    }

    public static BannerView build(Context context) {
        BannerView_ instance = new BannerView_(context);
        // Needed because a view created in code gets no onFinishInflate call of its own.
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The current notifier is swapped out only for the registration and then put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_view_banner, this);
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
        rimg_banner = ((NetworkImageViewPlus) hasViews.internalFindViewById(R.id.rimg_banner));
    }

}
