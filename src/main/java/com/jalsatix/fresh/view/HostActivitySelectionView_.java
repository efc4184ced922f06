/*
 * Inflates the selection header layout and looks up its container and title text into the parent's
 * fields. Constructing the view registers it as its own view-change listener. build then runs
 * onFinishInflate, which inflates only once and fires onViewChanged.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HostActivitySelectionView_
    extends HostActivitySelectionView
    implements HasViews, OnViewChangedListener
{

    /**
     * Prevents a second inflation when onFinishInflate runs more than once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HostActivitySelectionView_(Context context) {
        super(context);
        init_();
    }

    /**
     * Returns an instance whose fields are filled; calling bind on a bare constructed one would
     * hit null fields.
     */
    public static HostActivitySelectionView build(Context context) {
        HostActivitySelectionView_ instance = new HostActivitySelectionView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The previous notifier is returned and put back after registering, so the listener is
        // held by this instance's notifier and the earlier current notifier is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_view_activity_selection, this);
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
        ll_selection = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_selection));
        tv_lv_item_host_activity_title = ((TextView) hasViews.internalFindViewById(R.id.tv_lv_item_host_activity_title));
    }

}
