/*
 * Builds a SearchRecordView by inflating mall_lv_item_search into itself and assigning key_word.
 * Setup takes three steps. First, the constructor registers the view on its private notifier.
 * Next, build calls onFinishInflate, which inflates the layout once. Then the notifier calls
 * onViewChanged to find the text view. Using the constructor without build leaves key_word null
 * until onFinishInflate runs.
 */
package com.jalsatix.mall.view;

import android.content.Context;
import android.widget.TextView;

import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchRecordView_
    extends SearchRecordView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate call, so later calls skip inflation and only reach the
     * superclass.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SearchRecordView_(Context context) {
        super(context);
        init_();
    }

    public static SearchRecordView build(Context context) {
        SearchRecordView_ instance = new SearchRecordView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Registration goes to whichever notifier is current, so this one is swapped in briefly
        // and the old one put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.mall_lv_item_search, this);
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
        // Assumes the layout contains a TextView with id key_word; otherwise the cast fails or the
        // field stays null.
        key_word = ((TextView) hasViews.internalFindViewById(R.id.key_word));
    }

}
