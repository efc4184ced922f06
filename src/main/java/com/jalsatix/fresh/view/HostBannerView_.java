/*
 * Inflates the banner layout and stores its BGABanner in banner_view_fragment_host. The
 * constructor registers the view as its own view-change listener. build follows with
 * onFinishInflate, which inflates once and fires onViewChanged to do the lookup.
 */
package com.jalsatix.fresh.view;

import android.content.Context;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HostBannerView_
    extends HostBannerView
    implements HasViews, OnViewChangedListener
{

    /**
     * Once true, later onFinishInflate calls skip inflation and only call super.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HostBannerView_(Context context) {
        super(context);
        init_();
    }

    /**
     * bind uses the banner field, which is null until onFinishInflate has run; build runs it.
     */
    public static HostBannerView build(Context context) {
        HostBannerView_ instance = new HostBannerView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The swap makes the static registration land on this instance's notifier; the former
        // notifier is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_view_fragment_host_banner, this);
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
        banner_view_fragment_host = ((BGABanner) hasViews.internalFindViewById(R.id.banner_view_fragment_host));
    }

}
