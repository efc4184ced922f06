/*
 * Builds a RegulateView by inflating the mall_lv_bt layout into itself and then filling in its
 * button field. The constructor registers the view as a listener on its own notifier. build then
 * calls onFinishInflate, which inflates once and notifies that listener, whose onViewChanged looks
 * up mall_base_bt. A view made only with the constructor has no layout until onFinishInflate runs,
 * so bind would hit a null button.
 */
package com.jalsatix.mall.view;

import android.content.Context;
import android.widget.Button;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegulateView_
    extends RegulateView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps the layout from being inflated again if onFinishInflate is called a second time.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public RegulateView_(Context context) {
        super(context);
        init_();
    }

    public static RegulateView build(Context context) {
        RegulateView_ instance = new RegulateView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Makes this view's notifier current only while registering, so the listener lands on it;
        // then the previous notifier is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.mall_lv_bt, this);
            // Runs onViewChanged, which assigns mall_base_bt from the freshly inflated children.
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
        mall_base_bt = ((Button) hasViews.internalFindViewById(R.id.mall_base_bt));
    }

}
