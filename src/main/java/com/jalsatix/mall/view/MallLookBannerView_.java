/*
 * Builds a MallLookBannerView from the same mall_view_banner layout that MallBannerView_ uses.
 * build runs the constructor, which registers this view on its private notifier. It then calls
 * onFinishInflate, which inflates the layout once and notifies so onViewChanged can set
 * rimg_banner before any bind call.
 */
package com.jalsatix.mall.view;

import android.content.Context;

import com.android.volley.ui.NetworkImageViewPlus;
import com.jalsatix.webapp.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MallLookBannerView_ extends MallLookBannerView implements HasViews, OnViewChangedListener {

    /**
     * Set before inflating, so a repeated onFinishInflate skips straight to the superclass.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MallLookBannerView_(Context context) {
        super(context);
        init_();
    }

    public static MallLookBannerView build(Context context) {
        MallLookBannerView_ instance = new MallLookBannerView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Holds the static notifier slot only for the registration, then restores the previous
        // notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.mall_view_banner, this);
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
        // bind dereferences this field, so the layout must contain the rimg_banner id.
        rimg_banner = ((NetworkImageViewPlus) hasViews.internalFindViewById(R.id.rimg_banner));
    }

}
