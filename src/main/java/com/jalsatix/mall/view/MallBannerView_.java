/*
 * Builds a MallBannerView from the mall_view_banner layout. build constructs it, which registers
 * the view on a private notifier. It then calls onFinishInflate, which inflates once and fires
 * that notifier so onViewChanged fills rimg_banner.
 */
package com.jalsatix.mall.view;

import android.content.Context;

import com.android.volley.ui.NetworkImageViewPlus;
import com.jalsatix.webapp.R;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MallBannerView_ extends MallBannerView implements HasViews, OnViewChangedListener {

    /**
     * Makes inflation happen once; later onFinishInflate calls only reach the superclass.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MallBannerView_(Context context) {
        super(context);
        init_();
    }

    public static MallBannerView build(Context context) {
        MallBannerView_ instance = new MallBannerView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Registration goes to this instance's notifier because that notifier is swapped in first;
        // the earlier one is restored afterwards.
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
        // Looked up among this view's own children; null if the id is absent.
        rimg_banner = ((NetworkImageViewPlus) hasViews.internalFindViewById(R.id.rimg_banner));
    }

}
