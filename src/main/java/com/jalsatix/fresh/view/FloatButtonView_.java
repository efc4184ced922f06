/*
 * Inflates the floating button layout into this view and wires bt_float. The constructor registers
 * the view as its own view-change listener. build then calls onFinishInflate, which inflates once
 * and notifies that listener, so onViewChanged can look up the button.
 */
package com.jalsatix.fresh.view;

import android.content.Context;

import com.software.shell.fab.ActionBadgeButton;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FloatButtonView_
    extends FloatButtonView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating a second copy of the layout if onFinishInflate is called again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FloatButtonView_(Context context) {
        super(context);
        init_();
    }

    public static FloatButtonView build(Context context) {
        FloatButtonView_ instance = new FloatButtonView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Swaps this instance's notifier in as the current one, so the static register call
        // attaches the listener to it, then restores the previous notifier so other views being
        // built keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fresh_view_float, this);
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
        bt_float = ((ActionBadgeButton) hasViews.internalFindViewById(R.id.bt_float));
    }

}
