/*
 * Builds the home list header. The constructor hooks the view to its own notifier, and build
 * forces onFinishInflate, which inflates fresh_view_host_list_header into the view and calls
 * onViewChanged to fetch the banner and the function and floor rows. bind and loadItems read those
 * fields, so they need a view made through build or through XML inflation.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates fresh_view_host_list_header and binds its views.
 */
public final class HostListHeaderView_ extends HostListHeaderView implements HasViews, OnViewChangedListener {

    /**
     * Keeps the layout from being added a second time when onFinishInflate is called again.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HostListHeaderView_(Context context) {
        super(context);
        init_();
    }

    /**
     * A view built in code is never inflated from XML, so onFinishInflate is called here.
     */
    public static HostListHeaderView build(Context context) {
        HostListHeaderView_ instance = new HostListHeaderView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Registration happens against this view's notifier only; the previous notifier is
        // restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_view_host_list_header, this);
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
        // The banner id must resolve to a SimpleImageBanner, or this cast fails at runtime.
        sib_host_list_header_banner = ((SimpleImageBanner) hasViews.internalFindViewById(R.id.sib_host_list_header_banner));
        ll_host_list_header_function = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_host_list_header_function));
        ll_host_list_header_floor = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_host_list_header_floor));
    }
}
